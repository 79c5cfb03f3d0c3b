/*
 * Tests the resume screen from start to finish. Each test logs in a seeded account, builds
 * PersonalInfoActivity through myResume and moves into child screens with ResumeFlow's open and
 * back, so each child's result is handed to the resume before its page is checked. Checks look at
 * the drawn page, via shows on the decor view, and at the account JSON the test backend stores. A
 * change must therefore reach the server and also be redrawn. Order inside a test matters: rows
 * are always tapped at position 0, so what an earlier step added or removed decides which entry a
 * later tap opens.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.back;
import static com.example.service.worker_home.activity.ResumeFlow.confirm;
import static com.example.service.worker_home.activity.ResumeFlow.open;
import static com.example.service.worker_home.activity.ResumeFlow.pickPhoto;
import static com.example.service.worker_home.activity.ResumeFlow.served;
import static com.example.service.worker_home.activity.ResumeFlow.shows;
import static com.example.service.worker_home.activity.ResumeFlow.tapRow;
import static com.example.service.worker_home.activity.ResumeFlow.text;
import static com.example.service.worker_home.activity.ResumeFlow.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** My resume (PersonalInfoActivity): its entries, introduction and photo, changed and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeTest {

    @Test
    public void educationAndWorkAddedOrEditedShowOnReturn() {
        // Log in before the activity is built, because myResume blocks until the name field fills,
        // and that field can only fill from the logged-in profile.
        TestBackend.logIn("81234567");
        PersonalInfoActivity resume = myResume(new Intent());
        // Captured once and reused: shows walks this tree on each call, so later checks see the
        // rows as this same activity redraws them.
        View page = resume.getWindow().getDecorView();

        MainLooper.tap(resume, R.id.img_edu_add);
        // open waits for the intent the resume started and builds the form from that same intent,
        // so the form gets whatever extras the resume passed.
        EduExperienceActivity education = open(resume);
        // fill ends by tapping confirm, which must finish the form; back waits for the finish and
        // would otherwise never return.
        fill(education, R.id.et_school_name, "新加坡工艺教育学院", R.id.et_major_name, "机电");
        back(education, resume);
        // The new row can arrive after the resume processes the returned result, so this waits
        // instead of asserting at once.
        MainLooper.idleUntil(() -> shows(page, "新加坡工艺教育学院"));

        // After the add, position 0 still holds the seeded school, as the wait below shows; if the
        // list order changed, this tap would open the new entry instead.
        tapRow(resume, R.id.rv_edu_experience, 0);
        EduExperienceActivity edit = open(resume);
        // Text typed before the form loads its entry would be overwritten by the load, so the test
        // waits for the seeded name to appear first.
        MainLooper.idleUntil(() -> "广州市第九中学".equals(text(edit, R.id.et_school_name)));
        type(edit, R.id.et_school_name, "广州市第十中学");
        MainLooper.tap(edit, R.id.tv_confirm);
        back(edit, resume);
        // No wait is needed here: back ends with an idle pass, which runs what the returned result
        // queued.
        assertTrue(shows(page, "广州市第十中学"));

        MainLooper.tap(resume, R.id.img_work_add);
        WorkExperienceActivity work = open(resume);
        fill(work, R.id.et_company_name, "樟宜建筑公司", R.id.et_job_name, "焊工");
        back(work, resume);
        MainLooper.idleUntil(() -> shows(page, "樟宜建筑公司"));

        // As with education, row 0 stays the seeded work entry after the add.
        tapRow(resume, R.id.rv_work_experience, 0);
        WorkExperienceActivity editWork = open(resume);
        MainLooper.idleUntil(() -> "广州建工集团".equals(text(editWork, R.id.et_company_name)));
        type(editWork, R.id.et_company_name, "广州建工二公司");
        MainLooper.tap(editWork, R.id.tv_confirm);
        back(editWork, resume);
        assertTrue(shows(page, "广州建工二公司"));

        // A freshly built resume reads everything from the backend again, so all four names
        // appearing here shows they were stored, not only drawn on the first instance.
        View again = myResume(new Intent()).getWindow().getDecorView();
        for (String shown : new String[]{"新加坡工艺教育学院", "广州市第十中学", "樟宜建筑公司", "广州建工二公司"}) {
            // The shown text is the failure message, so a failure names the entry that is missing.
            assertTrue(shown, shows(again, shown));
        }
    }

    @Test
    public void introductionFullBodyPhotoAndPreview() throws IOException {
        TestBackend.logIn("81234567");
        PersonalInfoActivity resume = myResume(new Intent());
        // tv_person_edit opens the introduction screen. On that screen title_more is the save
        // action, and its effect is checked at the end against the stored personalIntroduction.
        MainLooper.tap(resume, R.id.tv_person_edit);
        SelfIntroductionActivity introduction = open(resume);
        type(introduction, R.id.et_introduction, "会开叉车，有新加坡工作经验。");
        MainLooper.tap(introduction, R.id.title_more);
        back(introduction, resume);
        assertEquals("会开叉车，有新加坡工作经验。", text(resume, R.id.tv_personal_des));

        // The content is arbitrary; assertArrayEquals below compares the served bytes with this
        // array byte for byte.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 7, 8, 9};
        // With cropped true, pickPhoto writes these bytes to the crop intent's EXTRA_OUTPUT path
        // and returns RESULT_OK, so the resume uploads that file.
        pickPhoto(resume, R.id.view_update_full_photo, "body.jpg", picture, true);
        BackendServer server = TestBackend.start();
        // The upload finishes asynchronously. Reading fullbodyPhoto before it exists would make
        // get return null, so the test polls for the key first.
        MainLooper.idleUntil(() -> server.account("81234567").getAsJsonObject("resume").has("fullbodyPhoto"));
        // The URL stored in the account is fetched back; the bytes match only if the upload passed
        // them through unchanged.
        assertArrayEquals(picture, served(server.account("81234567").getAsJsonObject("resume").get("fullbodyPhoto").getAsString()));

        MainLooper.tap(resume, R.id.tv_preview);
        PersonalInfoPreviewActivity preview = open(resume);
        // The preview takes the name and introduction from the same profile; the account's number
        // must also appear somewhere on the page and be visible.
        assertEquals("张伟", text(preview, R.id.tv_name));
        assertEquals("会开叉车，有新加坡工作经验。", text(preview, R.id.tv_personal_description));
        assertTrue(shows(preview.getWindow().getDecorView(), "81234567"));
        assertEquals("会开叉车，有新加坡工作经验。", server.account("81234567").getAsJsonObject("resume").get("personalIntroduction").getAsString());
    }

    @Test
    public void eachEntryIsRemoved() {
        TestBackend.logIn("81234567");
        PersonalInfoActivity resume = myResume(new Intent());
        View page = resume.getWindow().getDecorView();
        // Both arrays are empty after one removal each (checked below), so the seeded account
        // holds exactly one education and one work entry.
        tapRow(resume, R.id.rv_edu_experience, 0);
        EduExperienceActivity education = open(resume);
        // The form's text is empty until the entry loads; deleting earlier could act on an
        // unloaded form.
        MainLooper.idleUntil(() -> !text(education, R.id.et_school_name).isEmpty());
        MainLooper.tap(education, R.id.title_more);
        // On these edit forms title_more deletes, but only after confirm taps tv_agree on the
        // popup it opens; without the tap nothing is removed.
        confirm();
        back(education, resume);
        // shows needs both the exact text and a shown view, so this passes whether the row is gone
        // or only hidden; the backend check below confirms the removal.
        assertFalse(shows(page, "广州市第九中学"));
        tapRow(resume, R.id.rv_work_experience, 0);
        WorkExperienceActivity work = open(resume);
        MainLooper.idleUntil(() -> !text(work, R.id.et_company_name).isEmpty());
        MainLooper.tap(work, R.id.title_more);
        confirm();
        back(work, resume);
        assertFalse(shows(page, "广州建工集团"));
        JsonObject stored = TestBackend.start().account("81234567").getAsJsonObject("resume");
        assertEquals(0, stored.getAsJsonArray("educationDtos").size());
        assertEquals(0, stored.getAsJsonArray("experiences").size());

        // A Malaysian customer's work goes to the Malaysian entries: added, edited, removed.
        TestBackend.start().addAccount(JsonParser.parseString("{mobile: '87000002', password: '123456', userName: 'Ahmad',"
                + " partyId: 5, customerTypeValue: 0, roles: ['ROLE_CUSTOMER'], roleId: 2, status: 1, countryValue: 3,"
                + " sexValue: 1, areaCodeValue: 3}").getAsJsonObject());
        // Switches the session to the account added just above, so the resume built next belongs
        // to it.
        TestBackend.logIn("87000002");
        PersonalInfoActivity malaysian = myResume(new Intent());
        View malaysianPage = malaysian.getWindow().getDecorView();
        MainLooper.tap(malaysian, R.id.img_work_add);
        WorkExperienceActivity add = open(malaysian);
        fill(add, R.id.et_company_name, "Johor Steel", R.id.et_job_name, "Welder");
        back(add, malaysian);
        MainLooper.idleUntil(() -> shows(malaysianPage, "Johor Steel"));
        // This account had no work entries before the add, so row 0 is the new one, as the wait
        // for its name confirms.
        tapRow(malaysian, R.id.rv_work_experience, 0);
        WorkExperienceActivity edit = open(malaysian);
        MainLooper.idleUntil(() -> "Johor Steel".equals(text(edit, R.id.et_company_name)));
        type(edit, R.id.et_company_name, "Penang Steel");
        MainLooper.tap(edit, R.id.tv_confirm);
        back(edit, malaysian);
        assertTrue(shows(malaysianPage, "Penang Steel"));
        tapRow(malaysian, R.id.rv_work_experience, 0);
        WorkExperienceActivity remove = open(malaysian);
        MainLooper.idleUntil(() -> "Penang Steel".equals(text(remove, R.id.et_company_name)));
        MainLooper.tap(remove, R.id.title_more);
        confirm();
        back(remove, malaysian);
        assertFalse(shows(malaysianPage, "Penang Steel"));
        // Add, edit and remove leave the stored experiences array empty.
        assertEquals(0, TestBackend.start().account("87000002").getAsJsonObject("resume").getAsJsonArray("experiences").size());
    }

    @Test
    public void aCommissionerKeepsTheResumeOfACustomer() {
        // The customer's id is read before logging in as another account, because it is passed to
        // the resume as an extra.
        int customerId = TestBackend.start().account("81234567").get("customerId").getAsInt();
        TestBackend.logIn("82345678");
        // With customerId set, the resume works on that customer's data while the other account is
        // logged in; the asserts at the end check the customer's stored resume.
        PersonalInfoActivity resume = myResume(new Intent().putExtra("customerId", customerId).putExtra("countryValue", 1));
        tapRow(resume, R.id.rv_edu_experience, 0);
        EduExperienceActivity edit = open(resume);
        MainLooper.idleUntil(() -> "广州市第九中学".equals(text(edit, R.id.et_school_name)));
        // Only the major changes, so the edited row can still be found by its school name.
        type(edit, R.id.et_major_name, "文科");
        MainLooper.tap(edit, R.id.tv_confirm);
        back(edit, resume);
        assertTrue(shows(resume.getWindow().getDecorView(), "文科"));
        MainLooper.tap(resume, R.id.tv_person_edit);
        SelfIntroductionActivity introduction = open(resume);
        type(introduction, R.id.et_introduction, "由专员代为填写。");
        MainLooper.tap(introduction, R.id.title_more);
        back(introduction, resume);
        // The edits are looked up under the customer's account, not the logged-in one.
        JsonObject stored = TestBackend.start().account("81234567").getAsJsonObject("resume");
        assertEquals("文科", stored.getAsJsonArray("educationDtos").get(0).getAsJsonObject().get("major").getAsString());
        assertEquals("由专员代为填写。", stored.get("personalIntroduction").getAsString());
    }

    /** My resume as the Me tab opens it (no extras), or as JobSeekerActivity does for a customer. */
    private static PersonalInfoActivity myResume(Intent intent) {
        // setup takes the activity through create, start and resume. The wait then holds until
        // tv_name is filled, so callers can tap rows straight away.
        PersonalInfoActivity resume = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        MainLooper.idleUntil(() -> !text(resume, R.id.tv_name).isEmpty());
        return resume;
    }

    /** Fills an education or work form (months as the month picker writes them) and confirms it. */
    private static void fill(android.app.Activity form, int first, String firstText, int second, String secondText) {
        // Months are typed in the dotted year.month form the picker would write, so the form takes
        // them without opening the picker.
        type(form, R.id.tv_start_time, "2020.01");
        type(form, R.id.tv_end_time, "2021.06");
        type(form, first, firstText);
        type(form, second, secondText);
        MainLooper.tap(form, R.id.tv_confirm);
    }
}
