// Stand-in for SuperCalendar's (com.ldf.calendar) OnSelectDateListener.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    /** A day was tapped. */
    void onSelectDate(CalendarDate date);

    /** A greyed day of another month was tapped: -1 the month before, 1 the month after. */
    void onSelectOtherMonth(int offset);
}
