// Stand-in for SuperCalendar's (com.ldf.calendar) IDayRenderer: one day cell of the calendar grid.
package com.ldf.calendar.interf;

import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;

public interface IDayRenderer {
    /** Shows the day in its state; mark is the adapter's mark data for the day, or null. */
    void setDay(CalendarDate day, State state, String mark);

    void refreshContent();

    /** A new renderer of the same kind, one for each cell of the grid. */
    IDayRenderer copy();
}
