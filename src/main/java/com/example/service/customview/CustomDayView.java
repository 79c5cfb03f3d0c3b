package com.example.service.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.service.R;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * A day of the interview calendar: the day number on a filled square when selected, in the theme
 * colour for today and grey for the days of other months, with a dot under the days that have an
 * interview ("0" and "1" marks get different colours).
 */
public class CustomDayView extends DayView {
    protected final TextView dayText;
    protected final View dayMark;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dayText = findViewById(R.id.day_text);
        dayMark = findViewById(R.id.day_mark);
    }

    @Override
    public void refreshContent() {
        dayText.setText(String.valueOf(day.day));
        if (state == State.SELECT) {
            dayText.setBackgroundColor(getResources().getColor(R.color.theme));
            dayText.setTextColor(getResources().getColor(R.color.white));
        } else {
            dayText.setBackgroundColor(Color.TRANSPARENT);
            dayText.setTextColor(getResources().getColor(dayColor()));
        }
        showMark();
    }

    /** Grey for another month's day, the theme colour for today, black for the rest. */
    protected int dayColor() {
        if (state != State.CURRENT_MONTH && state != State.SELECT) {
            return android.R.color.darker_gray;
        }
        return day.equals(new CalendarDate()) ? R.color.theme : R.color.black;
    }

    protected void showMark() {
        dayMark.setVisibility(mark == null ? INVISIBLE : VISIBLE);
        dayMark.setBackgroundColor(getResources().getColor("1".equals(mark) ? R.color.orange_fb : R.color.theme));
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(getContext(), layoutResource);
    }
}
