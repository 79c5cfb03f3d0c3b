/*
 * Assigns each view field of InterviewActivity from the view with the matching id and clears those
 * fields again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument form searches any given root. findRequiredViewAsType fails when an id is
 * missing or its view has another type, and the error names the field. unbind works once: it
 * clears the stored target first, so a second call throws IllegalStateException.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.ldf.calendar.view.MonthPager;

public class InterviewActivity_ViewBinding implements Unbinder {
  private InterviewActivity target;

  public InterviewActivity_ViewBinding(InterviewActivity target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewActivity_ViewBinding(InterviewActivity target, View source) {
    this.target = target;

    target.showMonthView = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'showMonthView'", TextView.class);
    target.showYearView = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'showYearView'", TextView.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", LinearLayout.class);
    target.backTodayButton = Utils.findRequiredViewAsType(source, R.id.back_today_button, "field 'backTodayButton'", TextView.class);
    target.scrollSwitch = Utils.findRequiredViewAsType(source, R.id.scroll_switch, "field 'scrollSwitch'", TextView.class);
    target.themeSwitch = Utils.findRequiredViewAsType(source, R.id.theme_switch, "field 'themeSwitch'", TextView.class);
    target.nextMonth = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'nextMonth'", TextView.class);
    target.lastMonth = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'lastMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthPager.class);
    target.rvInterview = Utils.findRequiredViewAsType(source, R.id.rv_interview, "field 'rvInterview'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    InterviewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after unbind.
    target.showMonthView = null;
    target.showYearView = null;
    target.chooseDateView = null;
    target.backTodayButton = null;
    target.scrollSwitch = null;
    target.themeSwitch = null;
    target.nextMonth = null;
    target.lastMonth = null;
    target.calendarView = null;
    target.rvInterview = null;
    target.content = null;
  }
}
