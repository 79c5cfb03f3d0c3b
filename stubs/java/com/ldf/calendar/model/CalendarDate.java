// Stand-in for SuperCalendar's (com.ldf.calendar) CalendarDate: a day as year, month (1-based) and day.
package com.ldf.calendar.model;

import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarDate {
    public int year;
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        this(new GregorianCalendar());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDate(GregorianCalendar calendar) {
        this(calendar.get(GregorianCalendar.YEAR), calendar.get(GregorianCalendar.MONTH) + 1,
                calendar.get(GregorianCalendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public GregorianCalendar toCalendar() {
        return new GregorianCalendar(year, month - 1, day);
    }

    /** The same day formatted "yyyy-MM-dd"; toString gives it without padding, "y-M-d". */
    public String toPaddedString() {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }
}
