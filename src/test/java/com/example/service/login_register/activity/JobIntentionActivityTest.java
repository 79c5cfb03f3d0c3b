/*
 * Tests the job-intention screen, reached from RegisterSuccessActivity after registering and later
 * from the Me tab. The main test picks a work type and a station in picker activities, types a
 * salary, picks an option on a wheel and confirms. It then checks the values the backend stored
 * and the texts shown when the screen is reopened. Picker screens are built from the intent the
 * screen started, and returnTo pops that intent and delivers the picker's result to it. The other
 * tests cover opening the wheel before its choices arrive and the skip button.
 */
package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.LocaleActivity;
import com.example.service.worker_home.activity.MineTabTest;
import com.example.service.worker_home.activity.WorkTypeActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_mine.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** "Complete your profile" after registering, and the same screen from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class JobIntentionActivityTest {

    @Test
    public void savedFromRegistrationAndShownAgainFromTheMeTab() {
        BackendServer server = TestBackend.start();
        // Stores a login for this phone, so the screen's saves go to this account on the server.
        TestBackend.logIn("83456789");
        JobIntentionActivity screen = fromRegistration();

        MainLooper.tap(screen, R.id.ll_expected_position);
        // peek leaves the intent queued, so returnTo can later pop it with getNextStartedActivity.
        Activity workType = Robolectric.buildActivity(WorkTypeActivity.class, shadowOf(screen).peekNextStartedActivity()).setup().get();
        ExpandableListView tree = workType.findViewById(R.id.elv_work_type);
        MainLooper.idleUntil(() -> tree.getExpandableListAdapter() != null);
        tree.expandGroup(1);
        // Converts (group 1, child 0) into a flat row; with only group 1 expanded this is row 2.
        tree.performItemClick(null, tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        MainLooper.tap(workType, R.id.title_more);
        returnTo(screen, workType);

        MainLooper.tap(screen, R.id.ll_expected_location);
        Activity locale = Robolectric.buildActivity(LocaleActivity.class, shadowOf(screen).peekNextStartedActivity()).setup().get();
        // Row 1 of the lines list, then row 2 of the stations shown for that line.
        tapRow(locale, R.id.rv_location1, 1);
        tapRow(locale, R.id.rv_location2, 2);
        MainLooper.tap(locale, R.id.title_more);
        returnTo(screen, locale);

        ((EditText) screen.findViewById(R.id.et_expected_salary)).setText("3500");
        // The wheel's choices arrive asynchronously. Until they do, each try opens the picker,
        // finds it empty and cancels, so the next poll can open it again.
        MainLooper.idleUntil(() -> {
            screen.findViewById(R.id.ll_job_intention).performClick();
            if (((WheelView) screen.findViewById(R.id.options1)).getItemsCount() > 0) {
                return true;
            }
            screen.findViewById(R.id.tv_cancel).performClick();
            return false;
        });
        ((WheelView) screen.findViewById(R.id.options1)).setCurrentItem(1);
        // tv_finish closes the wheel and keeps its choice; tv_confirm then saves the whole form.
        MainLooper.tap(screen, R.id.tv_finish);
        MainLooper.tap(screen, R.id.tv_confirm);
        MainLooper.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(WorkerMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject expect = server.account("83456789").getAsJsonObject("expect");
        // The backend's stored expectation for the account must hold the picked industry, station
        // and wheel option values.
        assertEquals("F01", expect.getAsJsonArray("industry").get(0).getAsJsonObject().get("industryCode").getAsString());
        assertEquals(6, expect.getAsJsonArray("place").get(0).getAsJsonObject().get("subwayId").getAsInt());
        assertEquals(2, expect.getAsJsonObject("expectExtend").get("otherRequirementValue").getAsInt());

        // Opens the Me tab for the same account; the name is what MineTabTest expects the tab to
        // show.
        View mine = MineTabTest.openMineTab("83456789", MineFragment.class, "王强");
        Activity main = (Activity) mine.getContext();
        mine.findViewById(R.id.ll_job_intention).performClick();
        Activity again = Robolectric.buildActivity(JobIntentionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView salary = again.findViewById(R.id.et_expected_salary);
        // The reopened screen loads the saved values asynchronously; the salary appearing shows
        // the load is done.
        MainLooper.idleUntil(() -> "3500".equals(salary.getText().toString()));
        assertEquals("餐饮业(Catering)", text(again, R.id.tv_expected_position));
        assertEquals("宏茂桥", text(again, R.id.tv_expected_location));
        assertEquals("只包住", text(again, R.id.tv_job_intention));
    }

    @Test
    public void finishingThePickerBeforeItsChoicesArriveKeepsTheScreen() {
        TestBackend.logIn("81234567");
        Activity success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        MainLooper.tap(success, R.id.tv_perfect);
        Intent next = shadowOf(success).getNextStartedActivity();
        MainLooper.idleUntil(() -> true);
        // Only onCreate runs here, so the click below happens before start and resume, with the
        // wheel still empty.
        ActivityController<JobIntentionActivity> controller = Robolectric.buildActivity(JobIntentionActivity.class, next).create();
        JobIntentionActivity screen = controller.get();
        // Opened before the code table (type 121) is delivered: the picker has no choices.
        screen.findViewById(R.id.ll_job_intention).performClick();
        controller.start().resume().visible();
        String shown = text(screen, R.id.tv_job_intention);
        screen.findViewById(R.id.tv_finish).performClick();
        // Finishing an empty wheel must leave the shown text as it was.
        assertEquals(shown, text(screen, R.id.tv_job_intention));
    }

    @Test
    public void skipGoesOnToTheMainScreen() {
        TestBackend.logIn("81234567");
        JobIntentionActivity screen = fromRegistration();
        TextView skip = screen.findViewById(R.id.title_more);
        // Opened from registration, title_more is visible and reads as the skip label.
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(screen.getString(R.string.skip), skip.getText().toString());

        MainLooper.tap(screen, R.id.title_more);
        assertEquals(WorkerMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** RegisterSuccessActivity as registration opens it, then its "complete your profile". */
    private static JobIntentionActivity fromRegistration() {
        Activity success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        MainLooper.tap(success, R.id.tv_perfect);
        Intent next = shadowOf(success).getNextStartedActivity();
        return Robolectric.buildActivity(JobIntentionActivity.class, next).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null until that row is bound, so the test waits
     * before clicking it.
     */
    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Hands what a picker screen set as its result back to the screen that started it. */
    private static void returnTo(Activity caller, Activity picker) {
        // Pops the caller's started intent and passes the picker's result code and intent to it.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        // Trimmed, so surrounding whitespace in the shown text does not affect comparisons.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }
}
