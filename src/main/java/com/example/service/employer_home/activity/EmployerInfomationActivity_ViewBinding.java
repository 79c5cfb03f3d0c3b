/*
 * Connects EmployerInfomationActivity's annotated fields to views in a layout and routes clicks on
 * six of them to its onClick. The constructor looks up each view by id in the source view and
 * fails if one is missing or has the wrong type. It keeps the clickable views in fields so unbind
 * can detach their listeners. unbind clears every field set here and those listeners, and only one
 * call per binding succeeds.
 */
package com.example.service.employer_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class EmployerInfomationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private EmployerInfomationActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f09045a;
    private View view7f09045c;
    private View view7f09012c;
    private View view7f090130;
    private View view7f09012d;
    private View view7f090517;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's content can
     * be found.
     */
    public EmployerInfomationActivity_ViewBinding(EmployerInfomationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployerInfomationActivity_ViewBinding(final EmployerInfomationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing-view error says
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        view7f09045a = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
        target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
        target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_company_name_delete, "field 'imgCompanyNameDelete' and method 'onClick'");
        target.imgCompanyNameDelete = Utils.castView(view, R.id.img_company_name_delete, "field 'imgCompanyNameDelete'", ImageView.class);
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCpfNum = Utils.findRequiredViewAsType(source, R.id.et_cpf_num, "field 'etCpfNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_cpf_num_delete, "field 'imgCpfNumDelete' and method 'onClick'");
        target.imgCpfNumDelete = Utils.castView(view, R.id.img_cpf_num_delete, "field 'imgCpfNumDelete'", ImageView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.imgNameDelete = Utils.findRequiredViewAsType(source, R.id.img_name_delete, "field 'imgNameDelete'", ImageView.class);
        target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_company_phone_delete, "field 'imgCompanyPhoneDelete' and method 'onClick'");
        target.imgCompanyPhoneDelete = Utils.castView(view, R.id.img_company_phone_delete, "field 'imgCompanyPhoneDelete'", ImageView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_Email, "field 'etEmail'", EditText.class);
        target.imgEmailDelete = Utils.findRequiredViewAsType(source, R.id.img_Email_delete, "field 'imgEmailDelete'", ImageView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.imgAddressDelete = Utils.findRequiredViewAsType(source, R.id.img_address_delete, "field 'imgAddressDelete'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onClick'");
        target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
        view7f090517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws. It then nulls each field and removes the six
     * click listeners, whose anonymous classes hold the activity, so the views stop referring to
     * it.
     */
    @Override
    public void unbind() {
        EmployerInfomationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleMore = null;
        target.titleMoreImg = null;
        target.titleLlImg = null;
        target.etCompanyName = null;
        target.imgCompanyNameDelete = null;
        target.etCpfNum = null;
        target.imgCpfNumDelete = null;
        target.etName = null;
        target.imgNameDelete = null;
        target.etCompanyPhone = null;
        target.imgCompanyPhoneDelete = null;
        target.etEmail = null;
        target.imgEmailDelete = null;
        target.etAddress = null;
        target.imgAddressDelete = null;
        target.recyclerView = null;
        target.tvPreserve = null;

        view7f09045a.setOnClickListener(null);
        view7f09045a = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f090517.setOnClickListener(null);
        view7f090517 = null;
    }
}
