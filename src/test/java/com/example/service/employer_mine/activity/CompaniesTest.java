/*
 * Walks the employer's My company screens: the list of companies with their review states, adding
 * a company with a station and a licence image, changing an existing company, and the review
 * records opened from the title bar. It also checks that an intermediary sees a single agency card
 * instead of a company list. After each save, new screens are built and read, so the assertions
 * show what the backend stored and not the state of screens already open. The licence comes back
 * as a faked activity result carrying a PNG, delivered to the form as the gallery's answer would
 * be.
 */
package com.example.service.employer_mine.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.INTERMEDIARY;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static com.example.service.employer_mine.EmployerScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.service.Gallery;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.worker_mine.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** My company: the employer's companies, adding and changing one, their review records; the intermediary's agency. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {

    @Test
    public void anAddedCompanyWithItsLicenceGoesToReview() {
        EmployerMyCompanyActivity companies = open(mineTab(EMPLOYER).findViewById(R.id.ll_add_enterprises), EmployerMyCompanyActivity.class);
        ViewGroup rows = companies.findViewById(R.id.recyclerView);
        // The employer starts with two companies, one approved and one in review, listed in this
        // order.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_company_name).equals(Arrays.asList("狮城建筑有限公司", "南洋物流有限公司")));
        assertEquals(Arrays.asList("Approved", "In review"), texts(rows, R.id.tv_review_value));

        // The add form is opened from the list's add button, so it gets no company to edit.
        AddEnterprisesActivity form = open(companies.findViewById(R.id.tv_add_company), AddEnterprisesActivity.class);
        type(form, R.id.et_company_name, "星洲餐饮有限公司");
        type(form, R.id.et_contact_info, "65551234");
        // The station picker opens empty until the stations have come.
        MainLooper.idleUntil(() -> {
            // Each round taps the station field again and checks whether the wheel now has
            // entries.
            MainLooper.tap(form, R.id.tv_station);
            if (((WheelView) form.findViewById(R.id.options1)).getItemsCount() > 0) {
                return true;
            }
            // Cancelling closes an empty picker, so the next round's tap opens it afresh after
            // more idling.
            form.findViewById(R.id.btnCancel).performClick();
            return false;
        });
        // Submit confirms the wheel's current item, which is the first station since the wheel was
        // never moved.
        MainLooper.tap(form, R.id.btnSubmit);
        type(form, R.id.et_cpf_num, "202298765A");
        RecyclerView images = form.findViewById(R.id.recyclerView);
        // Before any image is picked, the grid has one cell, which is the upload cell.
        MainLooper.idleUntil(() -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        // The upload cell's popup offers its choices, and tv_button2 starts the activity whose
        // result is faked below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_button2).performClick();
        // receiveResult hands the queued intent back to the form with RESULT_OK and the picked
        // image, as if the picker had returned.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                Gallery.pick("licence.png", MeTab.png()));
        // Two items means the licence was added beside the upload cell.
        MainLooper.idleUntil(() -> images.getAdapter().getItemCount() == 2);
        // The licence shows in its cell, before the upload cell.
        MainLooper.idleUntil(() -> {
            // The first child is checked only once two cells are laid out. A BitmapDrawable not
            // created from the upload mipmap shows the decoded licence.
            ImageView licence = images.getChildCount() == 2 ? images.getChildAt(0).findViewById(R.id.tv_upload_head) : null;
            return licence != null && licence.getDrawable() instanceof BitmapDrawable
                    && shadowOf(licence.getDrawable()).getCreatedFromResId() != R.mipmap.img_upload;
        });
        // Saving finishes the form, and its toast confirms the submission.
        MainLooper.tap(form, R.id.tv_preserve);
        MainLooper.idleUntil(form::isFinishing);
        assertEquals(form.getString(R.string.submission_information), ShadowToast.getTextOfLatestToast());

        EmployerMyCompanyActivity again = Robolectric.buildActivity(EmployerMyCompanyActivity.class).setup().get();
        ViewGroup rowsAgain = again.findViewById(R.id.recyclerView);
        // A third company name in the new list means the backend kept the added company.
        MainLooper.idleUntil(() -> texts(rowsAgain, R.id.tv_company_name).size() == 3);
        assertEquals("In review", ((TextView) row(rowsAgain, R.id.tv_company_name, "星洲餐饮有限公司").findViewById(R.id.tv_review_value)).getText().toString());
        EmployerAuditActivity audits = open(again.findViewById(R.id.title_more_img), EmployerAuditActivity.class);
        ViewGroup records = audits.findViewById(R.id.recyclerView);
        // The review records put the newest first, so the added company leads, followed by the two
        // existing companies.
        MainLooper.idleUntil(() -> texts(records, R.id.tv_company_name).equals(Arrays.asList("星洲餐饮有限公司", "南洋物流有限公司", "狮城建筑有限公司")));
        assertEquals(Arrays.asList("In review", "In review", "Approved"), texts(records, R.id.tv_review_value));
        // The first record is labelled as a newly added company.
        assertEquals("New company", texts(records, R.id.tv_company_type).get(0));
    }

    @Test
    public void aChangedCompanyIsShownChangedAndInReviewAgain() {
        EmployerMyCompanyActivity companies = open(mineTab(EMPLOYER).findViewById(R.id.ll_add_enterprises), EmployerMyCompanyActivity.class);
        ViewGroup rows = companies.findViewById(R.id.recyclerView);
        // Tapping an existing row opens the same form, filled with that company's stored fields.
        AddEnterprisesActivity form = open(row(rows, R.id.tv_company_name, "狮城建筑有限公司"), AddEnterprisesActivity.class);
        // The fields fill in from a request, so the name is awaited before the other fields are
        // read.
        MainLooper.idleUntil(() -> "狮城建筑有限公司".equals(text(form, R.id.et_company_name)));
        assertEquals("文礼", text(form, R.id.tv_station));
        assertEquals("201912345K", text(form, R.id.et_cpf_num));
        type(form, R.id.et_contact_info, "69998888");
        MainLooper.tap(form, R.id.tv_preserve);
        MainLooper.idleUntil(form::isFinishing);

        // A form rebuilt with the same intent reloads the company, so the new contact number
        // proves the change was stored.
        Activity reopened = Robolectric.buildActivity(AddEnterprisesActivity.class, form.getIntent()).setup().get();
        MainLooper.idleUntil(() -> "69998888".equals(text(reopened, R.id.et_contact_info)));
        EmployerMyCompanyActivity again = Robolectric.buildActivity(EmployerMyCompanyActivity.class).setup().get();
        ViewGroup rowsAgain = again.findViewById(R.id.recyclerView);
        // The changed company had been approved and is now in review again, like the other
        // company.
        MainLooper.idleUntil(() -> texts(rowsAgain, R.id.tv_review_value).equals(Arrays.asList("In review", "In review")));
    }

    @Test
    public void theIntermediarySeesItsAgencyInsteadOfCompanies() {
        // The intermediary reaches the same screen through the same Mine tab row.
        EmployerMyCompanyActivity mine = open(mineTab(INTERMEDIARY).findViewById(R.id.ll_add_enterprises), EmployerMyCompanyActivity.class);
        MainLooper.idleUntil(() -> "美玲人力资源".equals(text(mine, R.id.tv_company_name)));
        assertEquals("21C0456", text(mine, R.id.tv_cpf));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_company).getVisibility());
        // The agency card replaces the list, and there is no add-company button.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_add_company).getVisibility());
    }

    /**
     * setText fills the field without typing keys, which is enough for values the form reads on
     * save.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Casts directly, so a missing id throws here instead of returning "".
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
