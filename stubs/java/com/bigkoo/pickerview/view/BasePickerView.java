// Stand-in for Android-PickerView 4.x (not served by any registry): what options and time pickers share.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Holds the picker's layout in a container at the bottom of a full-screen frame. That frame is a
 * dialog's content (isDialog) or an overlay on the Activity's content, whose dimmed rest dismisses
 * the picker when tapped. The picker's own layout has a title bar whose submit button returns the
 * data and whose cancel button calls the cancel listener; both then dismiss.
 */
public abstract class BasePickerView implements View.OnClickListener {

    protected final PickerOptions mPickerOptions;
    protected View clickView;
    private final ViewGroup rootView;
    private final ViewGroup contentContainer;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options, int defaultLayoutRes) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        contentContainer = new FrameLayout(options.context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            mDialog = new Dialog(options.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            contentContainer.setClickable(true);
        }
        View view = LayoutInflater.from(options.context).inflate(
                options.layoutRes != 0 ? options.layoutRes : defaultLayoutRes, contentContainer, false);
        contentContainer.addView(view);
        if (options.layoutRes == 0) {
            view.setBackgroundColor(options.bgColor);
            view.findViewById(R.id.rv_topbar).setBackgroundColor(options.titleBgColor);
            TextView title = view.findViewById(R.id.tvTitle);
            title.setText(options.title);
            title.setTextColor(options.titleColor);
            TextView submit = view.findViewById(R.id.btnSubmit);
            submit.setTextColor(options.submitColor);
            submit.setOnClickListener(this);
            TextView cancel = view.findViewById(R.id.btnCancel);
            cancel.setTextColor(options.cancelColor);
            cancel.setOnClickListener(this);
        } else if (options.customListener != null) {
            options.customListener.customLayout(view);
        }
    }

    /** Hands the current selection to the picker's select listener. */
    public abstract void returnData();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            returnData();
        } else if (mPickerOptions.cancelListener != null) {
            mPickerOptions.cancelListener.onClick(v);
        }
        dismiss();
    }

    protected <V extends View> V findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** Shows the picker; v comes back in the select listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Non-null only for a picker built with isDialog(true). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The container the picker's layout sits in; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
