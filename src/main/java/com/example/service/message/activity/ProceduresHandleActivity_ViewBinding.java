/*
 * Connects the views of ProceduresHandleActivity's layout to its fields and click handler, and
 * disconnects them again. The constructor looks up five typed views and nine clickable rows. It
 * routes each row's click through a DebouncingOnClickListener to onViewClicked, which tells the
 * rows apart by view id. Each row is kept in its own field so that unbind can remove its listener;
 * unbind clears the activity's five view fields and can run only once per instance.
 */
package com.example.service.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ProceduresHandleActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is null after unbind, which is how a second unbind
     * is detected.
     */
    private ProceduresHandleActivity target;

    /**
     * Rows bound to ll_handle1 through ll_handle9, in that order, kept so unbind can detach their
     * listeners.
     */
    private View view7f0901e6;
    private View view7f0901e7;
    private View view7f0901e8;
    private View view7f0901e9;
    private View view7f0901ea;
    private View view7f0901eb;
    private View view7f0901ec;
    private View view7f0901ed;
    private View view7f0901ee;

    /**
     * Uses the window's decor view as root, so each id is searched for in the whole activity
     * window.
     */
    public ProceduresHandleActivity_ViewBinding(ProceduresHandleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProceduresHandleActivity_ViewBinding(final ProceduresHandleActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from source or the view is not of the
        // given type; the quoted string names the field in that failure.
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_handle, "field 'rvHandle'", RecyclerView.class);
        // The view variable is reused for each row, so it is copied to the row's field before the
        // next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ll_handle1, "method 'onViewClicked'");
        view7f0901e6 = view;
        // Debouncing drops clicks that arrive right after one is handled, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle2, "method 'onViewClicked'");
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle3, "method 'onViewClicked'");
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle4, "method 'onViewClicked'");
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle5, "method 'onViewClicked'");
        view7f0901ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle6, "method 'onViewClicked'");
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle7, "method 'onViewClicked'");
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle8, "method 'onViewClicked'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_handle9, "method 'onViewClicked'");
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProceduresHandleActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJobName = null;
        target.tvLocation = null;
        target.tvSalary = null;
        target.tvCondition = null;
        target.rvHandle = null;

        // Listeners are removed before the fields are cleared, so the rows no longer hold a
        // reference back to the activity.
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
    }
}
