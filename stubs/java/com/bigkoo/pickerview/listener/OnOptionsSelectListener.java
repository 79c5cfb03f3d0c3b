// Stand-in for Android-PickerView 4.x (not served by any registry): called with the wheels' indices when an options picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
