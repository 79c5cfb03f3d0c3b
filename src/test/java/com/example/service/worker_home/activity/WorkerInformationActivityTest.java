/*
 * Opens WorkerInformationActivity as the Mine tab's person row starts it, through OlderWorker
 * helpers, and moves between its required, personal, education and work pages with the top_ll_1 to
 * top_ll_4 tabs. Every save is checked in the template object of that worker's backend account.
 * open stores the controller and activity in fields, and the list tests cycle the controller
 * through pause and resume before reading their rows. Taps on fragment views go through click,
 * which idles the main looper first so each tap is let through.
 */
package com.example.service.worker_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.OlderWorker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The worker information pages: required, personal, education and work. */
@RunWith(RobolectricTestRunner.class)
public class WorkerInformationActivityTest {

    /**
     * Kept so a test can pause and resume the activity after adding an entry.
     */
    private ActivityController<WorkerInformationActivity> controller;
    private WorkerInformationActivity info;

    @Test
    public void savesTheRequiredAndPersonalPagesAndOpensTheLabels() {
        open();
        View necessary = info.necessaryInfoFragment.getView();
        // The seeded name shows once the required page's record has loaded; typing earlier would
        // be overwritten.
        MainLooper.idleUntil(() -> "赵磊".equals(text(necessary, R.id.edit_chinese_Name)));
        // The user name field shows the account's mobile number.
        assertEquals(OlderWorker.MOBILE, text(necessary, R.id.tv_user_name));
        type(necessary, R.id.edit_chinese_Name, "赵小磊");
        type(necessary, R.id.edit_WeChat, "zl_wx");
        click(necessary, R.id.tv_preserve);
        // "Saved" is the toast each page shows when a save succeeds.
        MainLooper.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("赵小磊", template().get("cnName").getAsString());
        assertEquals("zl_wx", template().get("wechat").getAsString());

        // Shown, the personal page reloads the record: what it held unsaved goes.
        View person = info.personInfoFragment.getView();
        // A throwaway value: the reload on showing the page must clear it, because the stored
        // record has no height yet.
        type(person, R.id.et_height, "?");
        MainLooper.tap(info, R.id.top_ll_2);
        MainLooper.idleUntil(() -> text(person, R.id.et_height).isEmpty());
        type(person, R.id.et_height, "175");
        // Without the reset, the earlier "Saved" toast would satisfy the wait below before this
        // save finished.
        ShadowToast.reset();
        click(person, R.id.tv_preserve);
        MainLooper.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("175", template().get("height").getAsString());
        // The personal page keeps what the required page saved, and the religion it had (none).
        assertEquals("赵小磊", template().get("cnName").getAsString());
        // religionValue 0 is the value the page held before saving, kept unchanged.
        assertEquals(0, template().get("religionValue").getAsInt());

        MainLooper.tap(info, R.id.top_ll_1);
        // The required page's add button starts AddingPostsActivity asking for the skill label;
        // the started intent is checked, not built.
        click(necessary, R.id.img_add_label);
        Intent labels = shadowOf(info).getNextStartedActivity();
        assertEquals(AddingPostsActivity.class.getName(), labels.getComponent().getClassName());
        assertEquals("skill", labels.getStringExtra("label"));
        // What is due runs before the next test: ButterKnife lets clicks through again.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addsAndEditsAnEducation() {
        open();
        MainLooper.tap(info, R.id.top_ll_3);
        View page = info.educationFragment.getView();
        click(page, R.id.img_add_label);
        // started checks that the next started screen is AddEducationActivity and builds it from
        // that intent.
        Activity add = started(AddEducationActivity.class);
        // Dates are typed with a dash; the list shows them as "2010.09 - 2013.06", so the page
        // reformats them.
        type(add, R.id.tv_start_time, "2010-09");
        type(add, R.id.tv_end_time, "2013-06");
        type(add, R.id.et_school_name, "南洋理工");
        type(add, R.id.et_major_name, "机械");
        MainLooper.tap(add, R.id.tv_confirm);
        MainLooper.idleUntil(add::isFinishing);

        // The page is read only after a pause and resume of the activity; the wait below covers
        // the adapter being set.
        controller.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> list.getAdapter() != null);
        assertEquals("南洋理工", text(OlderWorker.row(list, 0), R.id.tv_school_name));
        assertEquals("2010.09 - 2013.06", text(OlderWorker.row(list, 0), R.id.tv_time));
        // Tapping the row opens the same form filled with that entry, which is why the test waits
        // for its major.
        OlderWorker.row(list, 0).performClick();
        Activity edit = started(AddEducationActivity.class);
        MainLooper.idleUntil(() -> "机械".equals(text(edit, R.id.et_major_name)));
        type(edit, R.id.et_major_name, "机械工程");
        MainLooper.tap(edit, R.id.tv_confirm);
        MainLooper.idleUntil(edit::isFinishing);
        JsonObject education = template().getAsJsonArray("educations").get(0).getAsJsonObject();
        assertEquals("南洋理工", education.get("school").getAsString());
        assertEquals("机械工程", education.get("majoredin").getAsString());
        // Still one education after the edit, so the edit replaced the entry instead of adding a
        // second one.
        assertEquals(1, template().getAsJsonArray("educations").size());
    }

    @Test
    public void addsAndEditsAWorkExperience() {
        open();
        MainLooper.tap(info, R.id.top_ll_4);
        View page = info.workinfoFragment.getView();
        click(page, R.id.img_add_label);
        Activity add = started(AddWorkActivity.class);
        type(add, R.id.et_work_name, "电焊工");
        type(add, R.id.tv_start_time, "2015-01");
        type(add, R.id.tv_end_time, "2018-06");
        type(add, R.id.et_company_name, "裕廊船厂");
        // Years typed as "3" are stored as the integer period 3, checked at the end.
        type(add, R.id.et_years, "3");
        type(add, R.id.et_des, "船体焊接");
        MainLooper.tap(add, R.id.tv_preserve);
        MainLooper.idleUntil(add::isFinishing);

        controller.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> list.getAdapter() != null);
        assertEquals("裕廊船厂", text(OlderWorker.row(list, 0), R.id.tv_company_name));
        assertEquals("电焊工", text(OlderWorker.row(list, 0), R.id.tv_job_name));
        OlderWorker.row(list, 0).performClick();
        Activity edit = started(AddWorkActivity.class);
        // Years is the last field checked after the load, and company and description are expected
        // to be filled by then.
        MainLooper.idleUntil(() -> "3".equals(text(edit, R.id.et_years)));
        assertEquals("裕廊船厂", text(edit, R.id.et_company_name));
        assertEquals("船体焊接", text(edit, R.id.et_des));
        type(edit, R.id.et_des, "船体焊接、打磨");
        MainLooper.tap(edit, R.id.tv_preserve);
        MainLooper.idleUntil(edit::isFinishing);
        JsonObject experience = template().getAsJsonArray("experiences").get(0).getAsJsonObject();
        assertEquals("船体焊接、打磨", experience.get("jobDetails").getAsString());
        assertEquals(3, experience.get("period").getAsInt());
    }

    @Test
    public void aWorkExperienceWithoutYearsIsNotSent() {
        open();
        MainLooper.tap(info, R.id.top_ll_4);
        click(info.workinfoFragment.getView(), R.id.img_add_label);
        Activity add = started(AddWorkActivity.class);
        type(add, R.id.et_work_name, "电焊工");
        type(add, R.id.et_company_name, "裕廊船厂");
        // Years is left empty on purpose.
        MainLooper.tap(add, R.id.tv_preserve);
        // One idle pass runs what the tap queued; the form stays open and the stored experiences
        // stay empty.
        ShadowLooper.idleMainLooper();
        assertFalse(add.isFinishing());
        assertEquals(0, template().getAsJsonArray("experiences").size());
    }

    /** From the Mine tab's person row, once the required page is loaded. */
    private void open() {
        // OlderWorker.opened returns the intent the Mine tab's person row started, so the activity
        // gets the same extras it would on a device.
        Intent intent = OlderWorker.opened(OlderWorker.mineTab(), R.id.ll_person, WorkerInformationActivity.class);
        controller = Robolectric.buildActivity(WorkerInformationActivity.class, intent).setup();
        info = controller.get();
        // Both the fragment view and the mobile number must be present, so callers can use
        // necessaryInfoFragment straight away.
        MainLooper.idleUntil(() -> info.necessaryInfoFragment.getView() != null
                && OlderWorker.MOBILE.equals(text(info.necessaryInfoFragment.getView(), R.id.tv_user_name)));
    }

    private <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(info).getNextStartedActivity();
        // The class is asserted before building, so a wrong screen fails here with its name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap as a person makes it, after what is due (ButterKnife lets one click through per frame). */
    private static void click(View root, int id) {
        ShadowLooper.idleMainLooper();
        root.findViewById(id).performClick();
    }

    private static JsonObject template() {
        // Each call reads the backend again, so it always reflects the latest save.
        return TestBackend.start().account(OlderWorker.MOBILE).getAsJsonObject("template");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // The Activity overloads search the window's decor view, so one lookup serves both
        // activities and fragment pages.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }
}
