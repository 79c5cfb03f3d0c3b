// Stand-in for Android-PickerView 4.x (not served by any registry): a date and time picker within a range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Wheels for year, month, day, hour, minute and second, those not in the type hidden. Each wheel
 * holds the values the range allows given the wheels before it, and starts at the given date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] LOWEST = {0, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {0, 12, 31, 23, 59, 59};

    private final WheelView[] wheels = new WheelView[IDS.length];
    private final List<List<Integer>> values = new ArrayList<>();
    private final int[] start;
    private final int[] end;
    private boolean filling;

    public TimePickerView(PickerOptions options) {
        super(options, R.layout.pickerview_time);
        Calendar startDate = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        Calendar endDate = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        start = fieldsOf(startDate);
        end = fieldsOf(endDate);
        int[] initial = fieldsOf(date);
        for (int i = 0; i < IDS.length; i++) {
            wheels[i] = findViewById(IDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            values.add(new ArrayList<Integer>());
            fill(i, initial[i]);
        }
        for (int i = 0; i < IDS.length; i++) {
            final int level = i;
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (filling) {
                        return;
                    }
                    filling = true;
                    for (int j = level + 1; j < IDS.length; j++) {
                        fill(j, valueOf(j));
                    }
                    filling = false;
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
        }
    }

    private static int[] fieldsOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private int valueOf(int level) {
        return values.get(level).get(wheels[level].getCurrentItem());
    }

    /** Gives wheel level the values allowed after the wheels before it, and moves it to wanted or the nearest. */
    private void fill(int level, int wanted) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < level; i++) {
            atStart &= valueOf(i) == start[i];
            atEnd &= valueOf(i) == end[i];
        }
        int highest = level == 2
                ? new GregorianCalendar(valueOf(0), valueOf(1) - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
                : HIGHEST[level];
        int low = atStart ? start[level] : LOWEST[level];
        int high = atEnd ? end[level] : highest;
        List<Integer> list = values.get(level);
        list.clear();
        for (int value = low; value <= high; value++) {
            list.add(value);
        }
        wheels[level].setItems(list);
        wheels[level].setCurrentItem(Math.max(0, Math.min(wanted, high) - low));
    }

    private Date getTime() {
        return new GregorianCalendar(valueOf(0), valueOf(1) - 1, valueOf(2), valueOf(3), valueOf(4), valueOf(5)).getTime();
    }

    /** Calls the select listener with the wheels' date and the view given to show(View). */
    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
