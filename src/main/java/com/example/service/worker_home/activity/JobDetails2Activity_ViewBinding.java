/*
 * Wires a JobDetails2Activity to its layout: the constructor looks up each view under a root,
 * assigns it to an activity field, and attaches click listeners that all forward to the activity's
 * onViewClicked. unbind later undoes that work. Lookups run once, in constructor order, so every
 * listed id must exist when binding runs or construction fails. The seven View fields keep the
 * clickable views so unbind can strip their listeners, even where the activity has no field for a
 * view. A binding is single-use: after unbind it holds no target, and a second unbind throws.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.pili.pldroid.player.widget.PLVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobDetails2Activity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks a cleared binding.
     */
    private JobDetails2Activity target;

    /**
     * Kept so unbind can detach the listener from this view; the six fields below do the same for
     * the other clickable views.
     */
    private View view7f0a01f4;
    private View view7f0a01f3;
    private View view7f0a0470;
    private View view7f0a02cf;
    private View view7f0a036f;
    private View view7f0a036d;
    private View view7f0a036e;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity window and the content view must already be set.
     */
    public JobDetails2Activity_ViewBinding(JobDetails2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobDetails2Activity_ViewBinding(final JobDetails2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // is not a RecyclerView. A layout change therefore fails here rather than later as a null
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
        // Clickable views are fetched untyped first so the same View can be cast into the field
        // and also given a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
        view7f0a01f4 = view;
        // DebouncingOnClickListener filters rapid repeated clicks. All seven listeners call the
        // one onViewClicked, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
        target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        view7f0a01f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
        target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
        view7f0a0470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        view7f0a02cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvJobDes = Utils.findRequiredViewAsType(source, R.id.tv_job_des, "field 'tvJobDes'", TextView.class);
        target.rvFlow1 = Utils.findRequiredViewAsType(source, R.id.rv_flow1, "field 'rvFlow1'", RecyclerView.class);
        target.rvFlow2 = Utils.findRequiredViewAsType(source, R.id.rv_flow2, "field 'rvFlow2'", RecyclerView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoView.class);
        // These three ids get click handling but no activity field, so the view is remembered only
        // here, for unbind.
        view = Utils.findRequiredView(source, R.id.img_report, "method 'onViewClicked'");
        view7f0a036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view7f0a036d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
        view7f0a036e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JobDetails2Activity target = this.target;
        // A second unbind hits this check instead of quietly clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail fast at the check above.
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object is still
        // referenced.
        target.recyclerView = null;
        target.imgPhoto = null;
        target.llCollection = null;
        target.llContact = null;
        target.tvDelivery = null;
        target.imgCollection = null;
        target.tvRefuse = null;
        target.tvJobName = null;
        target.tvCondition = null;
        target.tvLocation = null;
        target.tvSalary = null;
        target.tvJobDes = null;
        target.rvFlow1 = null;
        target.rvFlow2 = null;
        target.videoView = null;

        // Each listener is an anonymous object capturing target, so removing it breaks the path
        // from the view back to the activity.
        view7f0a01f4.setOnClickListener(null);
        view7f0a01f4 = null;
        view7f0a01f3.setOnClickListener(null);
        view7f0a01f3 = null;
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
        view7f0a02cf.setOnClickListener(null);
        view7f0a02cf = null;
        view7f0a036f.setOnClickListener(null);
        view7f0a036f = null;
        view7f0a036d.setOnClickListener(null);
        view7f0a036d = null;
        view7f0a036e.setOnClickListener(null);
        view7f0a036e = null;
    }
}
