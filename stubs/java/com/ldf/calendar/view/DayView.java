// Stand-in for SuperCalendar's (com.ldf.calendar) DayView: a day cell built from a layout, which
// subclasses fill in refreshContent from day, state and mark.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected CalendarDate day;
    protected State state;
    /** The adapter's mark data for this day, or null when it has none. */
    protected String mark;
    protected final int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void setDay(CalendarDate day, State state, String mark) {
        this.day = day;
        this.state = state;
        this.mark = mark;
        refreshContent();
    }

    @Override
    public abstract void refreshContent();

    @Override
    public abstract IDayRenderer copy();
}
