package com.example.service.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.example.service.R;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;

/**
 * The focus style of the interview calendar: the selected day is shown in bold theme-coloured
 * text over a theme-coloured bar instead of a filled square. Other days and the interview dot are
 * drawn as in CustomDayView.
 */
public class ThemeDayView extends CustomDayView {
    private final View dayFocus;

    public ThemeDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dayFocus = findViewById(R.id.day_focus);
        dayFocus.setBackgroundColor(getResources().getColor(R.color.theme));
    }

    @Override
    public void refreshContent() {
        boolean selected = state == State.SELECT;
        dayText.setText(String.valueOf(day.day));
        dayText.setTextColor(getResources().getColor(selected ? R.color.theme : dayColor()));
        dayText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        dayFocus.setVisibility(selected ? VISIBLE : INVISIBLE);
        showMark();
    }

    @Override
    public IDayRenderer copy() {
        return new ThemeDayView(getContext(), layoutResource);
    }
}
