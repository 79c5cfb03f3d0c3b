/*
 * Formats a date as a short label relative to now, then wraps the label in a String.format
 * template the caller supplies. The base SimpleDateFormat renders three space-separated parts.
 * format splits these parts and recombines them depending on whether the date is today, yesterday,
 * earlier this week, this year or an earlier year.
 */
package com.example.service.utils;

import com.example.service.R;
import com.example.service.base.MyApplication;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {

    private static Locale locale = Locale.CHINA;


    /**
     * These strings are read from the application context when the class loads, so MyApplication
     * must be ready before first use. Index 0 is Sunday, which matches DAY_OF_WEEK minus one.
     */
    private static String[] weeks = new String[]{
            MyApplication.getmAppContext().getString(R.string.Sun),
            MyApplication.getmAppContext().getString(R.string.Mon),
            MyApplication.getmAppContext().getString(R.string.Tue),
            MyApplication.getmAppContext().getString(R.string.Wed),
            MyApplication.getmAppContext().getString(R.string.Thur),
            MyApplication.getmAppContext().getString(R.string.Fri),
            MyApplication.getmAppContext().getString(R.string.Sat)};

    /**
     * Template applied to the finished label; the default %s leaves the label unchanged.
     */
    private String mFormat = "%s";


    public DynamicTimeFormat(String datePattern, String yearPattern, String timePattern) {

        // The parts are joined by single spaces, so no pattern may contain a space, or the split
        // in format picks the wrong parts.
        super(String.format(locale, "%s %s %s", datePattern, yearPattern, timePattern), locale);

    }


    public DynamicTimeFormat() {

        // This calls the four-argument constructor, so the base pattern becomes yyyy MM-dd HH:mm.
        this("%s", "yyyy", "MM-dd", "HH:mm");

    }


    public DynamicTimeFormat(String format) {

        this();

        this.mFormat = format;

    }


    public DynamicTimeFormat(String format, String datePattern, String yearPattern, String timePattern) {

        this(datePattern, yearPattern, timePattern);

        this.mFormat = format;

    }


    @Override

    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {

        StringBuffer sb = super.format(date, toAppendTo, pos);

        Calendar calendar = super.calendar;

        Calendar current = Calendar.getInstance();

        calendar.get(Calendar.HOUR_OF_DAY);

        String[] op = sb.toString().split(" ");

        String hourDesc = op[2];

        String monthDesc = op[1] + " " + hourDesc;

        // The year is joined onto the month-day with a '-' between them.
        String fullDesc = op[0] + "-" + monthDesc;


        // Clears the whole buffer, including any text the caller passed in toAppendTo.
        sb.delete(0, sb.length());


        boolean isSameYear = current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);

        if (isSameYear) {

            boolean isSameMonth = current.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);

            if (isSameMonth) {

                int dayDiff = current.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);

                // For a time of 14:30, today gives 14:30, one day back gives the yesterday text
                // followed by 14:30, and two days back gives MM-dd 14:30.
                switch (dayDiff) {

                    case 0:

                        sb.append(hourDesc);

                        break;

                    case 1:

                        sb.append(MyApplication.getmAppContext().getString(R.string.yesterday));

                        sb.append(hourDesc);

                        break;

                    case 2:

                        sb.append(monthDesc);

                        break;


                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Three to six days back shows the weekday name only when both dates fall
                        // in the same week of the month and the date is not a Sunday.
                        int diffWeek = current.get(Calendar.WEEK_OF_MONTH) - calendar.get(Calendar.WEEK_OF_MONTH);
                        if (diffWeek == 0) {
                            int week = calendar.get(Calendar.DAY_OF_WEEK);
                            if (week != Calendar.SUNDAY) {

                                sb.append(weeks[week - 1]);
                                sb.append(' ');
                                sb.append(hourDesc);
                            } else {
                                sb.append(monthDesc);
                            }
                        } else {
                            sb.append(monthDesc);
                        }
                        break;


                    default:

                        // Later days in the current month, which give a negative difference, and
                        // anything more than six days back show the month-day and time.
                        sb.append(monthDesc);
                        break;
                }

            } else {

                sb.append(monthDesc);

            }

        } else {

            sb.append(fullDesc);

        }

        int length = sb.length();

        // The label is formatted through mFormat and appended, then the unformatted label is cut
        // off. For example, a template of Updated %s turns 14:30 into Updated 14:30.
        sb.append(String.format(locale, mFormat, sb.toString()));

        sb.delete(0, length);

        return sb;

    }

}
