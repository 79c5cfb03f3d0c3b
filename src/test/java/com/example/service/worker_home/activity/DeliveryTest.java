/*
 * Covers resume delivery end to end against the test backend for a customer, an agent, an older
 * worker, a commissioner and accounts added in the test. Most tests go from JobDetails2Activity to
 * the delivery form, edit parts of the resume in the screens the form starts, return with
 * ResumeFlow.back, and deliver through a confirm prompt. They then read the result back in the
 * application records or in the backend's stored account. Others go through the older
 * JobDetailsActivity dialog or through WorkerResumeActivity, whose static dataBean is shared with
 * its fragments and the add screens and is reset before each use. Refusals are checked by the
 * backend's toast text and by no activity being started.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.back;
import static com.example.service.worker_home.activity.ResumeFlow.confirm;
import static com.example.service.worker_home.activity.ResumeFlow.open;
import static com.example.service.worker_home.activity.ResumeFlow.shows;
import static com.example.service.worker_home.activity.ResumeFlow.tapRow;
import static com.example.service.worker_home.activity.ResumeFlow.tapRowShowing;
import static com.example.service.worker_home.activity.ResumeFlow.tapRowShowing;
import static com.example.service.worker_home.activity.ResumeFlow.text;
import static com.example.service.worker_home.activity.ResumeFlow.type;
import static com.example.service.worker_home.activity.ResumeFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_mine.EmployerScreens;
import com.example.service.employer_mine.activity.EmployerAdviserDetailsActivity;
import com.example.service.employer_mine.activity.EmployerDeliveredActivity;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Delivering a resume: from the job details (the delivery form), and from the older details screen's dialog. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Test
    public void aCustomerEditsTheResumeForAJobAndSendsIt() {
        TestBackend.logIn("81234567");
        // openForm taps the deliver button of job 4's details and returns the form that tap
        // started.
        DeliveryResumeInfoActivity form = openForm(details(4));
        View page = form.getWindow().getDecorView();
        assertEquals("张伟", text(form, R.id.tv_name));
        assertTrue(shows(page, "广州市第九中学"));
        assertTrue(shows(page, "广州建工集团"));
        // The basic list's row count is kept so the edit can later be shown not to change the
        // number of rows.
        int rows = ((ListView) form.findViewById(R.id.base_lv)).getAdapter().getCount();

        MainLooper.tap(form, R.id.tv_basic_edit);
        PerfectPersonInfoActivity basic = open(form);
        // The age field starts from the stored resume.
        assertEquals("28", text(basic, R.id.et_age));
        type(basic, R.id.et_age, "29");
        MainLooper.tap(basic, R.id.tv_ok);
        back(basic, form);
        assertEquals("张伟", text(form, R.id.tv_name));
        assertEquals(rows, ((ListView) form.findViewById(R.id.base_lv)).getAdapter().getCount());
        // The form shows the edited age, 29, in its own wording.
        assertTrue(shows(page, "29 years old"));

        MainLooper.tap(form, R.id.img_edu_add);
        ResumeEduExperienceActivity education = open(form);
        // These date fields take typed text in dotted form, unlike the dashed dates of the older
        // screens below.
        type(education, R.id.tv_start_time, "2020.01");
        type(education, R.id.tv_end_time, "2020.12");
        type(education, R.id.et_school_name, "新加坡建设局学院");
        type(education, R.id.et_major_name, "焊接");
        MainLooper.tap(education, R.id.tv_confirm);
        back(education, form);
        assertTrue(shows(page, "新加坡建设局学院"));

        MainLooper.tap(form, R.id.tv_person_edit);
        SelfIntroductionActivity introduction = open(form);
        assertEquals("做过七年钢筋工，能吃苦，服从安排。", text(introduction, R.id.et_introduction));
        type(introduction, R.id.et_introduction, "持焊工证，愿意加班。");
        // The introduction screen saves from its title bar.
        MainLooper.tap(introduction, R.id.title_more);
        back(introduction, form);
        assertEquals("持焊工证，愿意加班。", text(form, R.id.tv_personal_des));

        // The preview shows the form's edited copy, including the new school and introduction.
        MainLooper.tap(form, R.id.tv_preview);
        PersonalInfoPreviewActivity preview = open(form);
        assertEquals("张伟", text(preview, R.id.tv_name));
        assertEquals("持焊工证，愿意加班。", text(preview, R.id.tv_personal_description));
        assertTrue(shows(preview.getWindow().getDecorView(), "新加坡建设局学院"));

        MainLooper.tap(form, R.id.tv_delivery);
        // Delivering asks for confirmation; on success the form starts the success screen.
        confirm();
        assertTrue(open(form) instanceof SuccessfulDeliveryActivity);
        // The delivery keeps the resume as it was sent; the one My resume shows stays as it was.
        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class).setup().get();
        MainLooper.idleUntil(() -> shows(records.getWindow().getDecorView(), "餐厅服务员"));
        // Records come newest first, so row 0 is the delivery just sent.
        tapRow(records, R.id.recyclerView, 0);
        DeliveryRecordActivity record = open(records);
        MainLooper.idleUntil(() -> "持焊工证，愿意加班。".equals(text(record, R.id.tv_personal_des)));
        assertTrue(text(record, R.id.tv_education).contains("新加坡建设局学院"));
        // The account's stored resume on the backend must still hold the values from before the
        // edits.
        assertKept(TestBackend.start().account("81234567").getAsJsonObject("resume"));
    }

    @Test
    public void anAgentCompletesTheResumeInTheFormAndTheEmployerSeesIt() {
        TestBackend.logIn("83456789");
        DeliveryResumeInfoActivity form = openForm(details(1));
        MainLooper.tap(form, R.id.tv_delivery);
        confirm();
        // The agent's resume lacks an age, so the first attempt is refused with a message naming
        // that field.
        waitForToast("The resume is incomplete, first fill in: age");

        MainLooper.tap(form, R.id.tv_basic_edit);
        PerfectPersonInfoActivity basic = open(form);
        // The basic-info screen must load its pick lists before the pickers can be used.
        ResumeFlow.waitForPickLists(basic);
        type(basic, R.id.et_age, "31");
        type(basic, R.id.et_height, "172");
        type(basic, R.id.et_weight, "70");
        type(basic, R.id.et_language, "中文");
        // Native place is picked with two indices, nation and education with one.
        ResumeFlow.pick(basic, R.id.ll_native_place, 0, 0);
        ResumeFlow.pick(basic, R.id.tv_nation, 0);
        ResumeFlow.pick(basic, R.id.tv_education, 2);
        MainLooper.tap(basic, R.id.tv_ok);
        back(basic, form);
        MainLooper.tap(form, R.id.tv_delivery);
        confirm();
        assertTrue(open(form) instanceof SuccessfulDeliveryActivity);

        // The employer screens are then opened with no stored login.
        SPUtils.clear(); // as logging out does
        View mine = EmployerScreens.mineTab(EmployerScreens.EMPLOYER);
        EmployerDeliveredActivity list = EmployerScreens.open(mine.findViewById(R.id.ll_delivered), EmployerDeliveredActivity.class);
        // The delivered list is searched by the name shown in each row, so the new delivery is
        // found wherever it falls.
        EmployerAdviserDetailsActivity resume = EmployerScreens.open(EmployerScreens.row(list.findViewById(R.id.recyclerView),
                R.id.tv_name, "王强"), EmployerAdviserDetailsActivity.class);
        // A placeholder stands in for the page until the resume has come.
        MainLooper.idleUntil(() -> resume.findViewById(R.id.tv_age) != null && text(resume, R.id.tv_age).startsWith("31"));
    }

    @Test
    public void anOlderWorkerSendsDirectlyOrEditsTheResumeFirst() {
        Intent main = TestBackend.logIn("86789012");
        Robolectric.buildActivity(WorkerMainActivity.class, main).setup();
        // Loading the main screen stores the account's status, and status 1 is awaited before the
        // older details screen is used.
        MainLooper.idleUntil(() -> SPUtils.getInt("status", -1) == 1);

        JobDetailsActivity details = olderDetails(7);
        MainLooper.tap(details, R.id.tv_delivery);
        // The dialog's deliver button sends the resume as it is, without the form.
        dialog().findViewById(R.id.tv_delivery).performClick();
        waitForToast("Resume sent");
        // A successful send finishes the details screen.
        assertTrue(details.isFinishing());
        JobDetailsActivity again = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent().putExtra("jobId", 7)).setup().get();
        // Reopening the same job shows it as applied and disables the button.
        MainLooper.idleUntil(() -> "Applied".equals(text(again, R.id.tv_delivery)));
        assertFalse(again.findViewById(R.id.tv_delivery).isEnabled());

        JobDetailsActivity other = olderDetails(8);
        MainLooper.tap(other, R.id.tv_delivery);
        // The dialog's other button starts the resume editor for that job instead.
        dialog().findViewById(R.id.tv_change_resume).performClick();
        Intent edit = shadowOf(other).getNextStartedActivity();
        assertEquals(WorkerResumeActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(8, edit.getIntExtra("jobId", -1));
        // WorkerResumeActivity holds the resume customer/resume/updatePre/get answers; its pages
        // then start these screens with these extras.
        WorkerResumeActivity.dataBean = null;
        Robolectric.buildActivity(WorkerResumeActivity.class, edit).setup();
        MainLooper.idleUntil(() -> WorkerResumeActivity.dataBean != null);
        assertEquals("赵磊", WorkerResumeActivity.dataBean.getCnName());
        AddResumeEducationActivity education = Robolectric.buildActivity(AddResumeEducationActivity.class,
                new Intent().putExtra("resumeType", "addEdu")).setup().get();
        type(education, R.id.tv_start_time, "2005-09");
        type(education, R.id.tv_end_time, "2008-06");
        type(education, R.id.et_school_name, "湛江技工学校");
        type(education, R.id.et_major_name, "电工");
        MainLooper.tap(education, R.id.tv_confirm);
        // The add screen finishes right after saving, with no wait on the looper.
        assertTrue(education.isFinishing());
        AddResumeWorkActivity work = Robolectric.buildActivity(AddResumeWorkActivity.class,
                new Intent().putExtra("workType", "addWork")).setup().get();
        type(work, R.id.et_work_name, "电工");
        type(work, R.id.tv_start_time, "2009-03");
        type(work, R.id.tv_end_time, "2015-08");
        type(work, R.id.et_years, "6");
        type(work, R.id.et_company_name, "湛江电力");
        MainLooper.tap(work, R.id.tv_preserve);
        assertTrue(work.isFinishing());
        DeliveryPreviewActivity preview = Robolectric.buildActivity(DeliveryPreviewActivity.class,
                new Intent().putExtra("jobId", 8)).setup().get();
        // The preview for job 8 shows the loaded name and the entries just added.
        assertEquals("赵磊", text(preview, R.id.tv_name_zh));
        assertTrue(text(preview, R.id.tv_educational_experience).contains("湛江技工学校 电工"));
        assertTrue(text(preview, R.id.tv_last_job).startsWith("2009-03 2015-08 湛江电力 电工 6"));
        MainLooper.tap(preview, R.id.tv_delivery);
        // Delivering from the preview returns to the main screen rather than a success screen.
        assertTrue(open(preview) instanceof WorkerMainActivity);

        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class).setup().get();
        MainLooper.idleUntil(() -> shows(records.getWindow().getDecorView(), "质检员"));
        tapRow(records, R.id.recyclerView, 0);
        DeliveryRecordActivity record = open(records);
        MainLooper.idleUntil(() -> "质检员".equals(text(record, R.id.tv_job_name)));
        assertTrue(text(record, R.id.tv_education).contains("湛江技工学校 电工"));
        // The record holds the added entries, so they went out with the delivery.
        assertTrue(text(record, R.id.tv_work).startsWith("2009-03 - 2015-08 湛江电力 电工"));
    }

    @Test
    public void deliveriesTheStandInRefuses() {
        // A resume without the parts the profile form requires.
        TestBackend.addCustomer("87000001", "123456");
        TestBackend.logIn("87000001");
        DeliveryResumeInfoActivity form = openForm(details(4));
        MainLooper.tap(form, R.id.tv_delivery);
        confirm();
        // The check names the first missing field, here the name.
        waitForToast("The resume is incomplete, first fill in: name");
        // A refused delivery starts nothing.
        assertNull(shadowOf(form).getNextStartedActivity());

        // A second delivery to the same job.
        TestBackend.logIn("81234567");
        DeliveryResumeInfoActivity again = openForm(details(3));
        MainLooper.tap(again, R.id.tv_delivery);
        confirm();
        // The customer has already applied to job 3, so the backend refuses a second delivery.
        waitForToast("Already applied to this job");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aCommissionerSendsForTheChosenCustomer() {
        // The customer's id is read before the commissioner logs in.
        int customerId = TestBackend.start().account("81234567").get("customerId").getAsInt();
        TestBackend.logIn("82345678");
        // From the jobs recommended to the customer: the form goes out for that customer, who has
        // applied to each of them.
        RecommendActivity recommended = Robolectric.buildActivity(RecommendActivity.class,
                new Intent().putExtra("customerId", customerId)).setup().get();
        tapRowShowing(recommended.findViewById(R.id.recyclerView), "厨师");
        // The details started by the recommended row lead to a form that is refused as a repeat.
        DeliveryResumeInfoActivity refused = openForm(open(recommended));
        MainLooper.tap(refused, R.id.tv_delivery);
        confirm();
        waitForToast("Already applied to this job");

        DeliveryResumeInfoActivity form = openForm(invited(10, customerId));
        // invited puts customerId into the details, and the form must receive the same value.
        assertEquals(customerId, form.getIntent().getIntExtra("customerId", -1));
        MainLooper.tap(form, R.id.tv_delivery);
        confirm();
        assertTrue(open(form) instanceof SuccessfulDeliveryActivity);
        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class,
                new Intent().putExtra("customerId", customerId).putExtra("countryValue", 1)).setup().get();
        MainLooper.idleUntil(() -> shows(records.getWindow().getDecorView(), "仓库理货员"));
        // A commissioner's delivery must leave the customer's stored resume unchanged, just as the
        // customer's own does.
        assertKept(TestBackend.start().account("81234567").getAsJsonObject("resume"));
    }

    @Test
    public void aCustomersResumeEditorStartsFromTheStoredResume() {
        TestBackend.logIn("81234567");
        WorkerResumeActivity.dataBean = null;
        WorkerResumeActivity editor = Robolectric.buildActivity(WorkerResumeActivity.class,
                new Intent().putExtra("jobId", 8)).setup().get();
        MainLooper.idleUntil(() -> WorkerResumeActivity.dataBean != null);
        MainLooper.tap(editor, R.id.top_ll_3);
        // Each tab's fragment must show the stored education and work before the preview is
        // checked.
        MainLooper.idleUntil(() -> shows(editor.resumeEducationFragment.getView(), "广州市第九中学"));
        MainLooper.tap(editor, R.id.top_ll_4);
        MainLooper.idleUntil(() -> shows(editor.resumeWorkinfoFragment.getView(), "广州建工集团"));
        DeliveryPreviewActivity preview = Robolectric.buildActivity(DeliveryPreviewActivity.class,
                new Intent().putExtra("jobId", 8)).setup().get();
        // With no edits, the preview shows the stored age, nationality and introduction.
        assertTrue(text(preview, R.id.tv_age).startsWith("28"));
        assertEquals("中国", text(preview, R.id.tv_nationality));
        assertEquals("做过七年钢筋工，能吃苦，服从安排。", text(preview, R.id.tv_Personal_des));
    }

    @Test
    public void aCustomerTurnsDownAnInvitation() {
        TestBackend.logIn("81234567");
        JobDetails2Activity invited = invited(9, -1);
        MainLooper.tap(invited, R.id.tv_refuse);
        waitForToast("拒绝成功");
        // A successful refusal returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(invited).getResultCode());

        JobDetails2Activity notInvited = invited(10, -1);
        MainLooper.tap(notInvited, R.id.tv_refuse);
        waitForToast("No invitation to this job");
        // Without an invitation the backend refuses, and the screen stays open.
        assertFalse(notInvited.isFinishing());
    }

    /** The resume of backend/data.json's customer 张伟, as it was before any delivery. */
    private static void assertKept(JsonObject resume) {
        // These are the three values the delivery tests edit: the introduction, the number of
        // education entries and the age.
        assertEquals("做过七年钢筋工，能吃苦，服从安排。", resume.get("personalIntroduction").getAsString());
        assertEquals(1, resume.getAsJsonArray("educationDtos").size());
        assertEquals(28, resume.get("age").getAsInt());
    }

    /** The job details as the job lists open them. */
    private static JobDetails2Activity details(int jobId) {
        return Robolectric.buildActivity(JobDetails2Activity.class, new Intent().putExtra("jobId", jobId)).setup().get();
    }

    /** The job details as the invitation records open them (customerId -1 for the customer's own). */
    private static JobDetails2Activity invited(int jobId, int customerId) {
        // All four extras are set together to match the invitation records' launch.
        return Robolectric.buildActivity(JobDetails2Activity.class, new Intent().putExtra("isRefuse", 1)
                .putExtra("sendingType", 1).putExtra("customerId", customerId).putExtra("jobId", jobId)).setup().get();
    }

    private static DeliveryResumeInfoActivity openForm(JobDetails2Activity details) {
        MainLooper.tap(details, R.id.tv_delivery);
        return open(details);
    }

    private static JobDetailsActivity olderDetails(int jobId) {
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent().putExtra("jobId", jobId)).setup().get();
        // The button reads Apply only once the job and the account's application state have
        // loaded.
        MainLooper.idleUntil(() -> "Apply".equals(text(details, R.id.tv_delivery)));
        return details;
    }

    private static View dialog() {
        // The latest application popup is taken to be the delivery dialog, so this must follow the
        // tap that showed it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void aWomansResumeEditorKeepsWhatSheDidNotChange() {
        // The account is added with a sexValue and countryValue that the editor must keep when
        // their pages are saved.
        TestBackend.start().addAccount(JsonParser.parseString("{mobile: '87000009', password: '123456', userName: '王芳',"
                + " partyId: 5, customerTypeValue: 0, roles: ['ROLE_CUSTOMER'], roleId: 2, status: 1, countryValue: 3,"
                + " sexValue: 2, areaCodeValue: 3}").getAsJsonObject());
        TestBackend.logIn("87000009");
        WorkerResumeActivity.dataBean = null;
        WorkerResumeActivity editor = Robolectric.buildActivity(WorkerResumeActivity.class,
                new Intent().putExtra("jobId", 8)).setup().get();
        MainLooper.idleUntil(() -> WorkerResumeActivity.dataBean != null && editor.resumeNecessaryInfoFragment.getView() != null);
        // Saving the necessary-info page untouched must keep sex 2.
        editor.resumeNecessaryInfoFragment.getView().findViewById(R.id.tv_preserve).performClick();
        assertEquals(2, WorkerResumeActivity.dataBean.getSex());
        MainLooper.tap(editor, R.id.top_ll_2);
        MainLooper.idleUntil(() -> editor.resumePersonInfoFragment.getView() != null);
        View person = editor.resumePersonInfoFragment.getView();
        // countryValue 3 comes back as the Malaysia string on the person page.
        assertEquals(editor.getString(R.string.Malaysia), ((TextView) person.findViewById(R.id.tv_nationality)).getText().toString());
        // No religion is given, so the field stays empty.
        assertEquals("", ((TextView) person.findViewById(R.id.tv_religion)).getText().toString());
        ((EditText) person.findViewById(R.id.et_salary)).setText("3800");
        person.findViewById(R.id.tv_preserve).performClick();
        // Saving the person page after a salary edit keeps countryId 3 and stores the typed salary
        // as a string.
        assertEquals(3, WorkerResumeActivity.dataBean.getCountryId());
        assertEquals("3800", WorkerResumeActivity.dataBean.getExpectSalary());
    }
}
