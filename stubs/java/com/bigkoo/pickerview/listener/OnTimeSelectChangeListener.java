// Stand-in for Android-PickerView 4.x (not served by any registry): called each time a time picker's wheels move to another date.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
