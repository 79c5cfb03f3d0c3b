// Stand-in for SuperCalendar's (com.ldf.calendar) CalendarViewAdapter: pages of months (or weeks)
// around MonthPager.CURRENT_DAY_INDEX, shown by three recycled Calendar views.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {
    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private OnCalendarTypeChanged onCalendarTypeChangedListener;
    private CalendarAttr.CalendarType calendarType = CalendarAttr.CalendarType.MONTH;
    private HashMap<String, String> markData = new HashMap<>();
    private CalendarDate selectedDate = new CalendarDate();
    /** The page at anchorPosition shows the month (or week) of anchorDate; the others count from it. */
    private CalendarDate anchorDate = new CalendarDate();
    private int anchorPosition = MonthPager.CURRENT_DAY_INDEX;
    private MonthPager pager;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, this, dayRenderer));
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        pager = (MonthPager) container;
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.position = position;
        showPage(calendar);
        if (calendar.getParent() == null) {
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Calendar calendar = (Calendar) object;
        // The view may already show a newer position; then it stays.
        if (calendar.position == position) {
            container.removeView(calendar);
        }
    }

    private void showPage(Calendar calendar) {
        if (calendar.position < 0) {
            return;
        }
        GregorianCalendar base = anchorDate.toCalendar();
        int offset = calendar.position - anchorPosition;
        if (calendarType == CalendarAttr.CalendarType.WEEK) {
            base.add(GregorianCalendar.DAY_OF_MONTH, offset * 7);
        } else {
            base.set(GregorianCalendar.DAY_OF_MONTH, 1);
            base.add(GregorianCalendar.MONTH, offset);
        }
        calendar.show(new CalendarDate(base), calendarType, weekArrayType, selectedDate, markData);
    }

    /** Called by a Calendar when one of its days is tapped. */
    public void selectDate(CalendarDate date, State state) {
        selectedDate = date;
        notifyDataChanged();
        onSelectDateListener.onSelectDate(date);
        if (state == State.PAST_MONTH || state == State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(state == State.PAST_MONTH ? -1 : 1);
        }
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChangedListener = listener;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    /** Expands the pages to whole months, starting from the month of the page shown now. */
    public void switchToMonth() {
        switchTo(CalendarAttr.CalendarType.MONTH, currentCalendar() == null ? null : currentCalendar().getSeedDate());
    }

    /** Collapses the pages to weeks, starting from the given row of the page shown now. */
    public void switchToWeek(int rowIndex) {
        switchTo(CalendarAttr.CalendarType.WEEK,
                currentCalendar() == null ? null : currentCalendar().getFirstDayOfRow(rowIndex));
    }

    private void switchTo(CalendarAttr.CalendarType type, CalendarDate date) {
        calendarType = type;
        notifyDataChanged(date != null ? date : selectedDate);
        if (pager != null) {
            pager.requestLayout();
        }
        if (onCalendarTypeChangedListener != null) {
            onCalendarTypeChangedListener.onCalendarTypeChanged(type);
        }
    }

    private Calendar currentCalendar() {
        return pager == null ? null : calendars.get(pager.getCurrentItem() % calendars.size());
    }

    /** The days to mark, keyed "yyyy-MM-dd" or "y-M-d"; each day cell gets its value. */
    public void setMarkData(HashMap<String, String> markData) {
        this.markData = markData;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /** Makes the page shown now show the month (or week) of date, and redraws. */
    public void notifyDataChanged(CalendarDate date) {
        anchorDate = date;
        anchorPosition = pager == null ? MonthPager.CURRENT_DAY_INDEX : pager.getCurrentItem();
        notifyDataChanged();
    }

    /** Redraws the pages, with the current selection and mark data. */
    public void notifyDataChanged() {
        for (Calendar calendar : calendars) {
            showPage(calendar);
        }
    }

    /** Draws every day with copies of the given renderer from now on. */
    public void setCustomDayRenderer(IDayRenderer dayRenderer) {
        for (Calendar calendar : calendars) {
            calendar.setDayRenderer(dayRenderer);
            showPage(calendar);
        }
    }
}
