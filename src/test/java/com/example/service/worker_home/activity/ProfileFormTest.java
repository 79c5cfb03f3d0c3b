/*
 * Checks PerfectPersonInfoActivity in two settings. Opened from the resume, it is prefilled from
 * the stored profile. Built directly with a customerId extra while a commissioner is logged in, it
 * fills a new worker's account. Both tests call ResumeFlow.waitForPickLists before pick, because
 * the pickers' wheels are built from those lists; pick sets the wheel positions and then taps
 * tv_finish. The last test builds PerfectResumeInfoActivity without logging in and checks that a
 * gender can be picked and saved.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.back;
import static com.example.service.worker_home.activity.ResumeFlow.open;
import static com.example.service.worker_home.activity.ResumeFlow.pick;
import static com.example.service.worker_home.activity.ResumeFlow.pickPhoto;
import static com.example.service.worker_home.activity.ResumeFlow.served;
import static com.example.service.worker_home.activity.ResumeFlow.shows;
import static com.example.service.worker_home.activity.ResumeFlow.text;
import static com.example.service.worker_home.activity.ResumeFlow.type;
import static com.example.service.worker_home.activity.ResumeFlow.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.example.service.worker_mine.activity.PerfectResumeInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The personal profile form (PerfectPersonInfoActivity), from the resume and from a commissioner's new worker. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFormTest {

    @Test
    public void theResumesProfileIsEditedWithItsPickListsAndPhoto() throws IOException {
        TestBackend.logIn("81234567");
        PersonalInfoActivity resume = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The test waits for the seeded name, not just any text, so the profile has surely loaded
        // before the form is opened.
        MainLooper.idleUntil(() -> "张伟".equals(text(resume, R.id.tv_name)));
        MainLooper.tap(resume, R.id.tv_basic_edit);
        PerfectPersonInfoActivity form = open(resume);
        assertEquals("28", text(form, R.id.et_age));
        assertEquals("广东-广州", text(form, R.id.tv_native_place));
        assertEquals("高中", text(form, R.id.tv_education));
        // Picking before the lists arrive would spin empty wheels, and tv_finish would leave the
        // fields unchanged.
        ResumeFlow.waitForPickLists(form);
        // Two positions, one per wheel: province 1 and then city 1 in it, which turns the seeded
        // place into the pair asserted next.
        pick(form, R.id.ll_native_place, 1, 1);
        assertEquals("福建-厦门", text(form, R.id.tv_native_place));
        // A single position, so only options1 is set: item 5 of the education list.
        pick(form, R.id.tv_education, 5);
        assertEquals("本科", text(form, R.id.tv_education));
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2};
        pickPhoto(form, R.id.img_photo, "head.jpg", photo, true);
        // The form keeps the uploaded photo's URL in uploadUrl, read here by reflection; ok is
        // tapped only once it is set, so the save can carry the photo.
        MainLooper.idleUntil(() -> ResumeFlow.field(form, "uploadUrl") != null);
        MainLooper.tap(form, R.id.tv_ok);
        // back is called only after the success toast, since back waits for the form to finish.
        waitForToast("完善个人信息成功");
        back(form, resume);
        View page = resume.getWindow().getDecorView();
        MainLooper.idleUntil(() -> shows(page, "福建-厦门") && shows(page, "本科"));
        JsonObject stored = TestBackend.start().account("81234567").getAsJsonObject("resume");
        // standardPhoto holds the URL of the head photo uploaded above; its served bytes must
        // match.
        assertArrayEquals(photo, served(stored.get("standardPhoto").getAsString()));
    }

    @Test
    public void aCommissionersNewWorkerIsSavedOnceTheRequiredFieldsAreFilled() {
        // A fresh customer with no profile, so the form starts blank apart from its defaults.
        TestBackend.addCustomer("87000003", "123456");
        int customerId = TestBackend.start().account("87000003").get("customerId").getAsInt();
        TestBackend.logIn("82345678");
        PerfectPersonInfoActivity form = Robolectric.buildActivity(PerfectPersonInfoActivity.class,
                new Intent().putExtra("customerId", customerId)).setup().get();
        // Nationality is filled in by default, which signals that the form has loaded.
        MainLooper.idleUntil(() -> "中国".equals(text(form, R.id.tv_nationality)));
        ResumeFlow.waitForPickLists(form);
        type(form, R.id.et_name, "陈小明");
        type(form, R.id.et_age, "30");
        type(form, R.id.et_weight, "65");
        type(form, R.id.et_language, "中文");
        pick(form, R.id.tv_sex, 0);
        pick(form, R.id.tv_nation, 0);
        pick(form, R.id.tv_education, 2);
        // (0, 0) picks the first province and its first city; the stored regionId checked below
        // comes from that pick.
        pick(form, R.id.ll_native_place, 0, 0);
        MainLooper.tap(form, R.id.tv_ok);
        // Height is left empty on purpose: the form refuses with a toast and stays open, and the
        // same form is then completed.
        waitForToast("请填写身高");
        assertFalse(form.isFinishing());

        type(form, R.id.et_height, "170");
        MainLooper.tap(form, R.id.tv_ok);
        // With every required field filled, the save finishes the form.
        MainLooper.idleUntil(form::isFinishing);
        JsonObject worker = TestBackend.start().account("87000003");
        assertEquals("陈小明", worker.get("userName").getAsString());
        assertEquals("170", worker.getAsJsonObject("resume").get("height").getAsString());
        assertEquals(1101, worker.getAsJsonObject("resume").get("regionId").getAsInt());
        // The commissioner's own account gains no resume, so the save went to the customerId
        // account only.
        assertFalse(TestBackend.start().account("82345678").has("resume"));
    }

    @Test
    public void theUncalledResumeFormPicksAndSaves() {
        // No login and no extras; the test checks only the picker and the toast.
        PerfectResumeInfoActivity form = Robolectric.buildActivity(PerfectResumeInfoActivity.class).setup().get();
        // Position 1 of the gender wheel is the female string, as the assert shows.
        pick(form, R.id.tv_gender, 1);
        assertEquals(form.getString(R.string.female), text(form, R.id.tv_gender));
        MainLooper.tap(form, R.id.tv_ok);
        waitForToast(form.getString(R.string.save_successfully));
        MainLooper.idleUntil(form::isFinishing);
    }
}
