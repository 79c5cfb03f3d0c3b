// Stand-in for SuperCalendar's (com.ldf.calendar) Calendar: one page of the MonthPager, a grid of
// six weeks of day cells (a month), or its one row (a week).
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

import java.util.GregorianCalendar;
import java.util.Map;

public class Calendar extends LinearLayout {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private final CalendarViewAdapter adapter;
    private final IDayRenderer[][] cells = new IDayRenderer[ROWS][COLUMNS];
    private final CalendarDate[][] dates = new CalendarDate[ROWS][COLUMNS];
    private final State[][] states = new State[ROWS][COLUMNS];
    private CalendarDate seedDate;
    private int rowIndex;
    /** The pager position this page shows now. */
    public int position = -1;

    public Calendar(Context context, CalendarViewAdapter adapter, IDayRenderer renderer) {
        super(context);
        this.adapter = adapter;
        setOrientation(VERTICAL);
        setDayRenderer(renderer);
    }

    /** Rebuilds the cells from copies of the renderer; show() fills them. */
    public void setDayRenderer(IDayRenderer renderer) {
        removeAllViews();
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < COLUMNS; c++) {
                cells[r][c] = renderer.copy();
                final int cellRow = r;
                final int cellColumn = c;
                View cell = (View) cells[r][c];
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.selectDate(dates[cellRow][cellColumn], states[cellRow][cellColumn]);
                    }
                });
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    /** Fills the grid with the month, or the week, that holds base. */
    public void show(CalendarDate base, CalendarAttr.CalendarType type, CalendarAttr.WeekArrayType weekArrayType,
                     CalendarDate selected, Map<String, String> markData) {
        boolean week = type == CalendarAttr.CalendarType.WEEK;
        GregorianCalendar day = week ? base.toCalendar() : new GregorianCalendar(base.year, base.month - 1, 1);
        int column = day.get(GregorianCalendar.DAY_OF_WEEK) - 1;
        if (weekArrayType == CalendarAttr.WeekArrayType.Monday) {
            column = (column + 6) % 7;
        }
        day.add(GregorianCalendar.DAY_OF_MONTH, -column);
        seedDate = week ? new CalendarDate(day) : new CalendarDate(base.year, base.month, 1);
        rowIndex = 0;
        for (int r = 0; r < ROWS; r++) {
            getChildAt(r).setVisibility(week && r > 0 ? GONE : VISIBLE);
            for (int c = 0; c < COLUMNS; c++) {
                CalendarDate date = new CalendarDate(day);
                int monthOrder = Integer.compare(date.year * 12 + date.month, base.year * 12 + base.month);
                State state = State.CURRENT_MONTH;
                if (!week && monthOrder != 0) {
                    state = monthOrder < 0 ? State.PAST_MONTH : State.NEXT_MONTH;
                } else if (date.equals(selected)) {
                    state = State.SELECT;
                    seedDate = date;
                    rowIndex = r;
                }
                dates[r][c] = date;
                states[r][c] = state;
                String mark = markData.get(date.toString());
                cells[r][c].setDay(date, state, mark != null ? mark : markData.get(date.toPaddedString()));
                day.add(GregorianCalendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /** The selected day when this page holds it, else the first day of the page's month or week. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** The row of the seed date. */
    public int getRowIndex() {
        return rowIndex;
    }

    /** The first day shown in the given row. */
    public CalendarDate getFirstDayOfRow(int row) {
        return dates[row][0];
    }
}
