// Stand-in for SuperCalendar's (com.ldf.calendar) MonthPager: a ViewPager of calendar pages, as tall
// as setViewHeight says for a month and one sixth of that (one row) for a week.
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;

public class MonthPager extends ViewPager {
    /** The page of today's month; pages before and after it are the months before and after. */
    public static final int CURRENT_DAY_INDEX = 1000;
    private int viewHeight;

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            CalendarViewAdapter adapter = (CalendarViewAdapter) getAdapter();
            boolean week = adapter != null && adapter.getCalendarType() == CalendarAttr.CalendarType.WEEK;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(week ? getCellHeight() : viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /** The height of one row of days. */
    public int getCellHeight() {
        return viewHeight / 6;
    }

    /** The row, on the page shown, of the selected day (the first row when the page does not hold it). */
    public int getRowIndex() {
        CalendarViewAdapter adapter = (CalendarViewAdapter) getAdapter();
        return adapter == null ? 0 : adapter.getPagers().get(getCurrentItem() % adapter.getPagers().size()).getRowIndex();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves offset pages: -1 the month (or week) before, 1 the one after. */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }
}
