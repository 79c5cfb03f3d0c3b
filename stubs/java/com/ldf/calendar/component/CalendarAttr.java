// Stand-in for SuperCalendar's (com.ldf.calendar) CalendarAttr: the calendar's display modes.
package com.ldf.calendar.component;

public class CalendarAttr {
    /** A page shows a whole month, or the one week the grid was collapsed to. */
    public enum CalendarType { WEEK, MONTH }

    /** The first column of the grid. */
    public enum WeekArrayType { Sunday, Monday }
}
