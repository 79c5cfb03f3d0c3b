// Stand-in for UpdateAppUtils' (listener) OnBtnClickListener.
package listener;

public interface OnBtnClickListener {
    /** True when the click is consumed; false lets the prompt close. */
    boolean onClick();
}
