/*
 * Exercises a commissioner's job-seeker list against the local BackendServer. MeTab logs in as the
 * commissioner and opens JobSeekerActivity or AddWorkerActivity from rows of the mine tab.
 * Assertions read both the screens and the accounts the server stored. Adding a worker needs fill
 * first: it waits for the code tables, picks the first entry of every picker and requests the SMS
 * code, so the test can then type the code the server holds. The screen a list row opens depends
 * on the caller: which mine-tab row opened the list, or the targetActivity extra.
 */
package com.example.service.commissioner.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.message.activity.ProceduresHandleActivity;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.activity.PersonalInfoActivity;
import com.example.service.worker_home.activity.RecommendActivity;
import com.example.service.worker_mine.MeTab;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A commissioner's job seekers: the list, what a row opens, and adding a worker. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerActivityTest {

    @Test
    public void commissionerOpensTheResumeOfAJobSeeker() {
        // Opened from the job-seeker row, the list's rows lead to the resume screen.
        JobSeekerActivity seekers = MeTab.tapRow(MeTab.open("82345678", "李娜"), R.id.ll_job_seeker, JobSeekerActivity.class);
        // backend/data.json: the commissioner manages the customer 张伟, of China.
        View row = MeTab.row(seekers.findViewById(R.id.recyclerView), 0);
        assertEquals("张伟", text(row, R.id.tv_name));
        // The info line joins the country name and an age, here 0, with three spaces.
        assertEquals("中国   0岁", text(row, R.id.tv_info));
        row.performClick();
        Intent resume = MeTab.started(seekers, PersonalInfoActivity.class);
        // The started intent carries the customer id and the country code, both 1 for this seeded
        // customer.
        assertEquals(1, resume.getIntExtra("customerId", -1));
        assertEquals(1, resume.getIntExtra("countryValue", -1));
    }

    @Test
    public void aPickerTappedBeforeItsCodesArriveOpensWithThem() {
        TestBackend.logIn("82345678");
        // Only create runs, so the requests for the code tables are sent but their answers still
        // wait in the looper when the picker is tapped.
        ActivityController<AddWorkerActivity> controller = Robolectric.buildActivity(AddWorkerActivity.class).create();
        AddWorkerActivity add = controller.get();
        // Before the looper runs, so the code tables are still on their way.
        add.findViewById(R.id.ll_nationality).performClick();
        // Running the rest of the lifecycle lets the answers arrive; the picker tapped earlier
        // must then appear with its title.
        controller.start().resume().visible();
        MainLooper.idleUntil(() -> add.findViewById(R.id.tv_main_title) != null);
        assertEquals("选择国籍", text(add.getWindow().getDecorView(), R.id.tv_main_title));
        // Finishing with no wheel moved keeps the first entry.
        MainLooper.tap(add, R.id.tv_finish);
        assertEquals("中国", text(add.getWindow().getDecorView(), R.id.tv_nationality));
    }

    @Test
    public void anAddedWorkerAppearsInTheList() {
        View mine = MeTab.open("82345678", "李娜");
        AddWorkerActivity add = MeTab.tapRow(mine, R.id.ll_add_worker, AddWorkerActivity.class);
        fill(add, "87650001");
        ((EditText) add.findViewById(R.id.edit_VCode)).setText(TestBackend.start().smsCode("87650001"));
        // After a successful registration the app opens the profile-completion screen with the new
        // customer's id.
        MainLooper.tap(add, R.id.tv_register);

        Intent profile = MeTab.started(add, PerfectPersonInfoActivity.class);
        // Reads the new account as the server stored it, so the values the app sent can be
        // checked.
        JsonObject worker = TestBackend.start().account("87650001");
        assertEquals(worker.get("customerId").getAsInt(), profile.getIntExtra("customerId", -1));
        // The worker is linked to the logged-in commissioner by that commissioner's mobile.
        assertEquals("82345678", worker.get("commissioner").getAsString());
        assertEquals("S1234567A", worker.get("idCard").getAsString());
        // The first entry of each code table: area code 65, identity card, China, self-managed.
        assertEquals(1, worker.get("areaCodeValue").getAsInt());
        assertEquals(1, worker.get("documentValue").getAsInt());
        assertEquals(1, worker.get("managementModel").getAsInt());

        JobSeekerActivity seekers = MeTab.tapRow(mine, R.id.ll_job_seeker, JobSeekerActivity.class);
        RecyclerView list = seekers.findViewById(R.id.recyclerView);
        // Row 1, because the worker added here follows the seeded customer at row 0.
        MeTab.row(list, 1).performClick();
        assertEquals(worker.get("customerId").getAsInt(),
                MeTab.started(seekers, PersonalInfoActivity.class).getIntExtra("customerId", -1));
    }

    @Test
    public void rowsOpenTheScreenTheCallerNamesAndTheListPagesAndAWrongCodeIsRefused() {
        BackendServer server = TestBackend.start();
        // Adds eleven accounts, mobiles 88000000 through 880000010, all under this commissioner;
        // with the seeded customer the list has 12 job seekers.
        for (int i = 0; i < 11; i++) {
            server.addAccount(JsonParser.parseString("{mobile: '8800000" + i + "', userName: 'worker" + i + "',"
                    + " commissioner: '82345678', partyId: 5, roleId: 2, countryValue: 2}").getAsJsonObject());
        }
        View mine = MeTab.open("82345678", "李娜");
        // Opened from the application-record row, the same list opens ApplicationRecordActivity
        // instead of the resume.
        JobSeekerActivity records = MeTab.tapRow(mine, R.id.ll_application_record, JobSeekerActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first page shows 10 rows. Loading more brings the remaining 2 and the
        // all-data-loaded toast.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadmore();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(records.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());
        MeTab.row(list, 11).performClick();
        // Row 11 is expected to be the account added last, with i = 10.
        assertEquals(server.account("880000010").get("customerId").getAsInt(),
                MeTab.started(records, ApplicationRecordActivity.class).getIntExtra("customerId", -1));

        // The message tab names the procedures, the home tab a recommendation.
        assertEquals(1, openFirst("ProceduresHandleActivity", ProceduresHandleActivity.class).getIntExtra("customerId", -1));
        assertEquals(1, openFirst("HomeFragment", RecommendActivity.class).getIntExtra("customerId", -1));

        AddWorkerActivity add = MeTab.tapRow(mine, R.id.ll_add_worker, AddWorkerActivity.class);
        fill(add, "87650002");
        ((EditText) add.findViewById(R.id.edit_VCode)).setText("000000".equals(server.smsCode("87650002")) ? "111111" : "000000");
        MainLooper.tap(add, R.id.tv_register);
        MainLooper.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration must leave no account stored for that mobile.
        assertNull(server.account("87650002"));
    }

    /** Opens the job seekers as a screen naming `target` does, taps the first; the intent it starts. */
    private static Intent openFirst(String target, Class<?> screen) {
        // Builds the list directly with the targetActivity extra instead of going through the mine
        // tab; that value decides which screen a row starts.
        JobSeekerActivity seekers = Robolectric.buildActivity(JobSeekerActivity.class,
                new Intent().putExtra("targetActivity", target)).setup().get();
        MeTab.row(seekers.findViewById(R.id.recyclerView), 0).performClick();
        return MeTab.started(seekers, screen);
    }

    /** Fills the form with the first entry of each picker, asks for the SMS code and waits for it. */
    private static void fill(AddWorkerActivity add, String mobile) {
        // The four code tables load when the screen opens.
        long loaded = System.currentTimeMillis() + 500;
        // Idles the looper for half a second of wall-clock time, which gives the answers of the
        // four code tables time to come.
        MainLooper.idleUntil(() -> System.currentTimeMillis() > loaded);
        choose(add, R.id.tv_phone, "选择区号");
        // The first area-code entry shows as +65.
        assertEquals("+65", text(add.getWindow().getDecorView(), R.id.tv_phone));
        ((EditText) add.findViewById(R.id.edit_phone)).setText(mobile);
        MainLooper.tap(add, R.id.tv_VCode);
        // The code is requested between the pickers; waiting for it here lets callers read it from
        // the server right after fill returns.
        MainLooper.idleUntil(() -> TestBackend.start().smsCode(mobile) != null);
        choose(add, R.id.tv_ID_card_type, "选择证件类型");
        ((EditText) add.findViewById(R.id.edit_ID_card)).setText("S1234567A");
        choose(add, R.id.ll_nationality, "选择国籍");
        choose(add, R.id.ll_type, "选择管理模式");
    }

    /**
     * Taps the view, waits for the picker's title view, checks that the title names the expected
     * table, then finishes with the first entry.
     */
    private static void choose(AddWorkerActivity add, int viewId, String title) {
        MainLooper.tap(add, viewId);
        // Tapped before its code table has come, the picker opens once it comes.
        MainLooper.idleUntil(() -> add.findViewById(R.id.tv_main_title) != null);
        assertEquals(title, text(add.getWindow().getDecorView(), R.id.tv_main_title));
        MainLooper.tap(add, R.id.tv_finish);
    }
}
