// Stand-in for SuperCalendar's (com.ldf.calendar) day state, handed to the day renderer.
package com.ldf.calendar.component;

public enum State {
    /** The selected day. */
    SELECT,
    /** A day of the month the page shows. */
    CURRENT_MONTH,
    /** A greyed day of the month before, in the first row. */
    PAST_MONTH,
    /** A greyed day of the month after, in the last rows. */
    NEXT_MONTH
}
