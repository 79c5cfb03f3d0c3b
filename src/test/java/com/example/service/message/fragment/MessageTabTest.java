/*
 * Drives the worker main screen's Messages tab and the screens its rows open, under Robolectric
 * against the test backend. Each test logs an account in through TestBackend, opens the tab by
 * tapping its bottom-bar item, then taps rows and checks the Intent the screen starts or the data
 * its list adapter holds. The helpers follow one pattern: wait on the main looper with
 * MainLooper.idleUntil until a list's BaseQuickAdapter data reaches a size, then force a measure
 * and layout so a row's view holder exists before clicking it. Conversations come from the RongIM
 * client, which logIn waits to connect with the account's chat token. Prompts are read back as the
 * application's latest PopupWindow.
 */
package com.example.service.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.base.MyApplication;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.message.activity.DeliveryMessageActivity;
import com.example.service.message.activity.EmployerInvitationRecordsActivity;
import com.example.service.message.activity.ProceduresHandleActivity;
import com.example.service.message.activity.SystemMessageActivity;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.activity.DeliveryRecordActivity;
import com.example.service.worker_home.activity.PopularActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_mine.activity.ContactServiceActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.example.service.worker_mine.activity.ProceduresListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The Messages tab of the main screen (conversations, shortcut rows) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void aChatOpenedThroughContactServiceIsListedWithItsNameAndOpensAgain() {
        // A null target makes the helper chat with the first customer-service account from the
        // chat-token result, so that conversation is the one expected at row 0.
        WorkerMainActivity main = logInAndChatWith("81234567", null);
        RecyclerView rows = openMessageTab(main);
        // The conversation list fills asynchronously from the IM client. Waiting on the row's
        // shown name rather than the list size also proves the adapter resolved the display name.
        MainLooper.idleUntil(() -> "在线客服".equals(name(rows, 0)));

        // Clicking the row starts a chat Intent whose data URI carries targetId and title as query
        // parameters. Resolving that Intent through the package manager shows which activity the
        // manifest routes it to.
        row(rows, 0).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("service_1", chat.getData().getQueryParameter("targetId"));
        assertEquals("在线客服", chat.getData().getQueryParameter("title"));
        assertEquals(ContactServiceActivity.class.getName(),
                main.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }

    @Test
    public void aLongPressedConversationIsClosedAndRemovedOnConfirm() {
        WorkerMainActivity main = logInAndChatWith("81234567", null);
        RecyclerView rows = openMessageTab(main);
        MainLooper.idleUntil(() -> "在线客服".equals(name(rows, 0)));

        // A long press as a finger makes it: held past the long-press time, then lifted.
        View row = row(rows, 0);
        // Both events share this downTime, as one real gesture does; the coordinates (1,1) fall
        // inside the laid-out first row.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing the looper by twice the long-press timeout lets the view's pending long-press
        // callback fire before the up event arrives. A shorter idle would turn the up into a plain
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        // Once the long press is consumed, the up event must not also perform a click, so no chat
        // Intent may be queued.
        assertNull("the long press opened the chat too", shadowOf(main).getNextStartedActivity());

        // The long press leaves a confirmation popup; its title must be the delete-chat string
        // before its agree button is pressed.
        confirm(main.getString(R.string.delete_chat_title));
        // Removal must reach both places: the adapter is awaited first, then conversations() asks
        // the IM client directly.
        MainLooper.idleUntil(() -> data(rows).isEmpty());
        assertTrue(conversations().isEmpty());
    }

    @Test
    public void theShortcutRowsOpenTheCustomersScreens() {
        // Each assertOpens call starts the screen and checks that it went out with no customerId
        // other than -1, which is how the customer's own records are requested.
        Activity main = logIn("81234567");
        openMessageTab(main);
        assertOpens(main, R.id.ll_delivery, DeliveryMessageActivity.class);
        assertOpens(main, R.id.ll_application_record, ApplicationRecordActivity.class);
        assertOpens(main, R.id.ll_procedures_handle, ProceduresHandleActivity.class);
        assertOpens(main, R.id.ll_system, SystemMessageActivity.class);
    }

    @Test
    public void popularInvitationsAndInterviewsOpenForTheLoggedInAccount() {
        Activity main = logIn("81234567");
        openMessageTab(main);
        // No customerId: each screen falls back to -1, the logged-in customer.
        assertOpens(main, R.id.ll_employer_solicitation, EmployerInvitationRecordsActivity.class);
        assertOpens(main, R.id.ll_interview_plan, InterviewActivity.class);
        // assertOpens returns the started Intent, so the popular screen is built from exactly what
        // the tab sent, and its list must then load three entries from the backend.
        Activity popular = Robolectric.buildActivity(PopularActivity.class,
                assertOpens(main, R.id.ll_popular, PopularActivity.class)).setup().get();
        RecyclerView ads = popular.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> data(ads).size() == 3);
    }

    @Test
    public void systemMessagesArePagedAndRefreshed() {
        // Only the backend login is needed here; the activity is built directly instead of through
        // the tab.
        TestBackend.logIn("81234567");
        // As the tab's row opens it, with no extras.
        Activity system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView rows = system.findViewById(R.id.recyclerView);
        // The first page holds ten messages. The eleventh appears only after a load-more, so the
        // backend has eleven in all.
        MainLooper.idleUntil(() -> data(rows).size() == 10);
        assertEquals("新发布的建筑、餐饮岗位已上线，快去看看吧。", text(rows, 0, R.id.tv_sub_title));
        assertEquals("2024-05-20 09:00:00", text(rows, 0, R.id.tv_time));

        SmartRefreshLayout refresh = system.findViewById(R.id.refreshLayout);
        // autoLoadmore takes the same path as a pull-up. The next page appends one row, and
        // because that page is short the screen toasts that all data is loaded.
        refresh.autoLoadmore();
        MainLooper.idleUntil(() -> data(rows).size() == 11);
        assertEquals(system.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());
        // A refresh reloads page one and replaces the data, so the count falls back to ten rather
        // than staying at eleven.
        refresh.autoRefresh();
        MainLooper.idleUntil(() -> data(rows).size() == 10);
    }

    @Test
    public void aDeliveryMessageOpensItsRecord() {
        TestBackend.logIn("81234567");
        Activity delivery = Robolectric.buildActivity(DeliveryMessageActivity.class).setup().get();
        Intent record = openRecord(delivery, "您投递的厨师岗位简历已送达雇主。");
        // With no customerId extra on the delivery screen, the record Intent carries -1 for the
        // customer, plus the resume id of that delivery.
        assertEquals(7001, record.getIntExtra("resumeId", 0));
        assertEquals(-1, record.getIntExtra("customerId", 0));
    }

    @Test
    public void theProceduresOfTheCustomerOpenTheirFiles() {
        TestBackend.logIn("81234567");
        Activity procedures = Robolectric.buildActivity(ProceduresHandleActivity.class).setup().get();
        RecyclerView steps = procedures.findViewById(R.id.rv_handle);
        // The adapter is set only once the procedures reply arrives, so it is null-checked before
        // data() casts it.
        MainLooper.idleUntil(() -> steps.getAdapter() != null && data(steps).size() == 3);
        assertEquals("厨师", ((TextView) procedures.findViewById(R.id.tv_job_name)).getText().toString());
        // The salary text is the range from the backend followed by the localized unit string.
        assertEquals("3000-4200" + procedures.getString(R.string.salaray_unit),
                ((TextView) procedures.findViewById(R.id.tv_salary)).getText().toString());
        assertEquals("工作准证", text(steps, 1, R.id.tv_handle));

        // Clicking the step queries the backend before it starts the file list, so the started
        // activity is polled for rather than read at once.
        row(steps, 1).performClick();
        MainLooper.idleUntil(() -> shadowOf(procedures).peekNextStartedActivity() != null);
        Intent files = shadowOf(procedures).getNextStartedActivity();
        assertEquals(ProceduresListActivity.class.getName(), files.getComponent().getClassName());
        assertEquals(7001, files.getIntExtra("resumeId", 0));
        assertEquals(2, files.getIntExtra("propertyId", 0));
        // Building the list from the captured Intent reproduces the real launch; its grid must
        // then show two files.
        Activity list = Robolectric.buildActivity(ProceduresListActivity.class, files).setup().get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> grid.getAdapter() != null && data(grid).size() == 2);
    }

    // ---------------------------------------------------------------- branches

    @Test
    public void aCommissionersDeliveryMessagesAndProceduresAreOfTheChosenJobSeeker() {
        TestBackend.logIn("82345678");
        // As JobSeekerActivity opens them for the job seeker chosen (张伟).
        Bundle seeker = new Bundle();
        // The chosen seeker's id is read from the backend's customer account rather than
        // hard-coded, while the commissioner stays logged in.
        seeker.putInt("customerId", TestBackend.start().account("81234567").get("customerId").getAsInt());
        seeker.putInt("countryValue", 1);
        Activity delivery = Robolectric.buildActivity(DeliveryMessageActivity.class,
                new Intent().putExtras(seeker)).setup().get();
        Intent record = openRecord(delivery, "您为张伟投递的质检员岗位简历已送达雇主。");
        assertEquals(7002, record.getIntExtra("resumeId", 0));
        // The record Intent must forward the chosen customerId. The default of -1 makes a missing
        // extra fail instead of matching.
        assertEquals(seeker.getInt("customerId"), record.getIntExtra("customerId", -1));

        Activity procedures = Robolectric.buildActivity(ProceduresHandleActivity.class,
                new Intent().putExtras(seeker)).setup().get();
        TextView jobName = procedures.findViewById(R.id.tv_job_name);
        // The job name is filled after the network reply, so it is awaited rather than read at
        // once.
        MainLooper.idleUntil(() -> "厨师".equals(jobName.getText().toString()));
    }


    @Test
    public void aCommissionerPicksTheJobSeekerFirst() {
        Activity main = logIn("82345678");
        openMessageTab(main);
        // The two arrays are parallel: the row at index i must route through JobSeekerActivity and
        // name targets[i] by simple class name in targetActivity.
        int[] rowIds = {R.id.ll_delivery, R.id.ll_application_record, R.id.ll_employer_solicitation,
                R.id.ll_interview_plan, R.id.ll_procedures_handle};
        Class<?>[] targets = {DeliveryMessageActivity.class, ApplicationRecordActivity.class,
                EmployerInvitationRecordsActivity.class, InterviewActivity.class, ProceduresHandleActivity.class};
        for (int i = 0; i < rowIds.length; i++) {
            Intent seekers = assertOpens(main, rowIds[i], JobSeekerActivity.class);
            assertEquals(targets[i].getSimpleName(), seekers.getStringExtra("targetActivity"));
        }
        // Popular and system messages do not depend on a job seeker, so a commissioner opens them
        // directly.
        assertOpens(main, R.id.ll_popular, PopularActivity.class);
        assertOpens(main, R.id.ll_system, SystemMessageActivity.class);
    }

    @Test
    public void notLoggedInTheRowsOfOnesOwnRecordsAskForALogin() {
        // Starting the backend without logging in leaves no stored token, so the main screen runs
        // as a guest.
        TestBackend.start();
        Activity main = Robolectric.buildActivity(WorkerMainActivity.class).setup().get();
        openMessageTab(main);
        for (int id : new int[]{R.id.ll_application_record, R.id.ll_employer_solicitation,
                R.id.ll_interview_plan, R.id.ll_procedures_handle}) {
            // Each guarded row shows a login prompt, and confirming it starts LoginActivity. The
            // idle after each round lets the next row's tap through, as in assertOpens.
            MainLooper.tap(main, id);
            confirm("您还未登录哦");
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aConversationTheServerRefusesToCloseStays() {
        // An explicit target replaces the customer-service account here; closing this conversation
        // is expected to fail.
        WorkerMainActivity main = logInAndChatWith("81234567", "service_9");
        RecyclerView rows = openMessageTab(main);
        MainLooper.idleUntil(() -> data(rows).size() == 1);

        // performLongClick calls the long-click listener directly, skipping the touch sequence
        // used in the other test.
        row(rows, 0).performLongClick();
        confirm(main.getString(R.string.delete_chat_title));
        // The server's error text reaches a toast. The extra idle lets any follow-up UI work run
        // before the counts are checked, so a late removal would still be caught.
        MainLooper.idleUntil(() -> "No such conversation".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();
        assertEquals(1, data(rows).size());
        assertEquals(1, conversations().size());
    }

    // ---------------------------------------------------------------- helpers

    private static WorkerMainActivity logIn(String mobile) {
        // TestBackend.logIn returns the Intent that the main screen is launched with after login.
        WorkerMainActivity main = Robolectric.buildActivity(WorkerMainActivity.class, TestBackend.logIn(mobile)).setup().get();
        // Connected to the IM stand-in with this account's token.
        BackendServer server = TestBackend.start();
        // Waits until the app's cached chat-token result equals the token the server holds for
        // this account, so a token left from another account cannot satisfy it.
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null && server.account(mobile).has("imToken")
                && server.account(mobile).get("imToken").getAsString().equals(MyApplication.chatTokenResult.getData().getToken()));
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Logs in and opens a chat as contact service does: with the first customer-service account, or targetId. */
    private static WorkerMainActivity logInAndChatWith(String mobile, String targetId) {
        WorkerMainActivity main = logIn(mobile);
        // The first customer-service entry's getTokenType value serves as the chat target id.
        String target = targetId != null ? targetId : MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType();
        RongIM.getInstance().startPrivateChat(main, target, "");
        // startPrivateChat queues a chat activity. Consuming it here keeps the tests' later
        // getNextStartedActivity calls from seeing it.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    private static RecyclerView openMessageTab(Activity main) {
        MainLooper.tap(main, R.id.ll3);
        // The tab's list is inflated after the tap, so its id is polled until the view is found.
        MainLooper.idleUntil(() -> main.findViewById(R.id.rv_chat_list) != null);
        return main.findViewById(R.id.rv_chat_list);
    }

    private static Intent assertOpens(Activity main, int rowId, Class<?> screen) {
        MainLooper.tap(main, rowId);
        // Lets ButterKnife take the next click (it lets one through per frame).
        ShadowLooper.idleMainLooper();
        // Exactly one started Intent is consumed per tap, so the queue stays aligned with the rows
        // tapped in order.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // With -1 as the default, a missing extra also passes; an Intent that carried a job
        // seeker's id would fail here.
        assertEquals(-1, started.getIntExtra("customerId", -1));
        return started;
    }

    /** Taps the only delivery message, which shows this text; returns the record screen's intent. */
    private static Intent openRecord(Activity delivery, String content) {
        RecyclerView rows = delivery.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> data(rows).size() == 1);
        assertEquals(content, text(rows, 0, R.id.tv_sub_title));
        row(rows, 0).performClick();
        Intent record = shadowOf(delivery).getNextStartedActivity();
        assertEquals(DeliveryRecordActivity.class.getName(), record.getComponent().getClassName());
        return record;
    }

    /** Taps the confirm button of the open prompt with this title. */
    private static void confirm(String title) {
        // The newest PopupWindow registered with the application is taken to be the open prompt,
        // so a confirm must follow the tap that showed it.
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(title, ((TextView) prompt.getContentView().findViewById(R.id.tv_title)).getText().toString());
        prompt.getContentView().findViewById(R.id.tv_agree).performClick();
    }

    private static List<?> data(RecyclerView list) {
        // Assumes every list here uses a BaseQuickAdapter. A list whose adapter is not yet set
        // makes this throw, which is why some waits null-check first.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position) {
        // An explicit exact 480x800 measure and layout make the RecyclerView bind holders for the
        // positions that fit, so findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position that is out of range or outside the laid-out area gives null.
        return holder == null ? null : holder.itemView;
    }

    private static String text(RecyclerView list, int position, int viewId) {
        // Checking the data size first turns an out-of-range position into null without a layout
        // pass, so idleUntil conditions can call this before the list fills.
        View row = data(list).size() > position ? row(list, position) : null;
        return row == null ? null : ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private static String name(RecyclerView list, int position) {
        return text(list, position, R.id.tv_name);
    }

    /** The conversations the IM stand-in lists for the connected user. */
    private static List<Conversation> conversations() {
        List<Conversation> listed = new ArrayList<>();
        // The result is collected during the idle below; on error the list stays empty.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                listed.addAll(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        ShadowLooper.idleMainLooper();
        return listed;
    }
}
