/*
 * Fills the employer's and the intermediary's information forms after logging in through
 * TestBackend, saves them and waits with EmployerScreens.answered. It then checks that
 * EmployerMyCompanyActivity shows the saved values. Each screen is built directly with Robolectric
 * rather than reached by navigation. A third test taps save on three empty forms, including
 * PublishJobActivity and AddEnterprisesActivity, and checks the toast each one shows.
 */
package com.example.service.employer_home.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.INTERMEDIARY;
import static com.example.service.employer_mine.EmployerScreens.answered;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static com.example.service.employer_mine.EmployerScreens.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_mine.activity.AddEnterprisesActivity;
import com.example.service.employer_mine.activity.EmployerMyCompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The employer's and the intermediary's "complete your information" forms, opened as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
public class InformationFormsTest {

    /** ButterKnife takes one tap per frame, across tests too: the frame after the last tap is let pass. */
    @After
    public void endTheLastTap() {
        // Idling runs the task ButterKnife posted to re-enable clicks, so the first tap of the
        // next test is not swallowed.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theEmployersInformationIsShownByMyCompany() {
        TestBackend.logIn(EMPLOYER);
        Activity form = Robolectric.buildActivity(EmployerInfomationActivity.class).setup().get();
        type(form, R.id.et_company_name, "星洲餐饮有限公司");
        type(form, R.id.et_cpf_num, "202298765A");
        type(form, R.id.et_name, "陈建国");
        type(form, R.id.et_company_phone, "65551234");
        type(form, R.id.et_address, "1 Raffles Place");
        MainLooper.tap(form, R.id.tv_preserve);
        answered("employer/perfect");

        Activity companies = Robolectric.buildActivity(EmployerMyCompanyActivity.class).setup().get();
        ViewGroup rows = companies.findViewById(R.id.recyclerView);
        // The employer already has two companies in the server's data; the saved one is expected
        // after them, as the third row.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_company_name).equals(Arrays.asList("狮城建筑有限公司", "南洋物流有限公司", "星洲餐饮有限公司")));
        // Index 2 is that third row, in the same order.
        assertEquals("202298765A", texts(rows, R.id.tv_cpf).get(2));
        // The opened company form fills itself from the server, so the test waits for the name
        // before reading the address.
        Activity company = open(row(rows, R.id.tv_company_name, "星洲餐饮有限公司"), AddEnterprisesActivity.class);
        MainLooper.idleUntil(() -> "星洲餐饮有限公司".equals(text(company, R.id.et_company_name)));
        assertEquals("1 Raffles Place", text(company, R.id.et_address));
    }

    @Test
    public void theIntermediarysInformationIsShownByMyCompany() {
        TestBackend.logIn(INTERMEDIARY);
        Activity form = Robolectric.buildActivity(IntermediaryInfoActivity.class).setup().get();
        type(form, R.id.et_company_name, "美玲劳务中介");
        type(form, R.id.et_name, "林美玲");
        type(form, R.id.et_company_phone, "85678901");
        MainLooper.tap(form, R.id.tv_preserve);
        answered("intermediary/update");

        Activity mine = Robolectric.buildActivity(EmployerMyCompanyActivity.class).setup().get();
        MainLooper.idleUntil(() -> "美玲劳务中介".equals(text(mine, R.id.tv_company_name)));
        // No CPF was typed into this form, so the value shown comes from the intermediary's stored
        // data.
        assertEquals("21C0456", text(mine, R.id.tv_cpf));
    }

    @Test
    public void eachFormRefusesAnEmptyRequiredField() {
        TestBackend.logIn(EMPLOYER);
        Activity job = Robolectric.buildActivity(PublishJobActivity.class).setup().get();
        MainLooper.tap(job, R.id.tv_release);
        // With every field empty, the job-name check is the one that answers.
        assertEquals("职位不能为空", ShadowToast.getTextOfLatestToast());
        Activity company = Robolectric.buildActivity(AddEnterprisesActivity.class).setup().get();
        MainLooper.tap(company, R.id.tv_preserve);
        assertEquals(company.getString(R.string.company_not_empty), ShadowToast.getTextOfLatestToast());
        Activity information = Robolectric.buildActivity(EmployerInfomationActivity.class).setup().get();
        MainLooper.tap(information, R.id.tv_preserve);
        // Each tap replaces the latest toast, so each assertion must follow its own tap.
        assertEquals(information.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
