// Stand-in for the haibin CalendarView library's CalendarView (not served): one pay period
// (from the month start day to the day before it in the next month) as a week grid, with the
// markers of setSchemeDate drawn on each day, single or multi selection, and the select and
// intercept listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    /** The month grid. */
    public final MonthView monthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new MonthView(context, this, mDelegate);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnCalendarSelectListener {
        /** A day outside the selectable range was chosen. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** true: the day may not be chosen. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.interceptListener = listener;
    }

    /** The day of the month on which each shown period starts (1 to 28; 1 = calendar month). */
    public void setMonthStartDay(int monthStartDay) {
        mDelegate.monthStartDay = Math.max(1, monthStartDay);
        refresh();
    }

    /** Markers by day, keyed by {@link Calendar#toString()}. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemeDates = schemeDates;
        refresh();
    }

    public void putMultiSelect(Calendar... calendars) {
        mDelegate.multiMode = true;
        for (Calendar c : calendars) {
            if (c != null && !mDelegate.multiSelected.contains(c)) mDelegate.multiSelected.add(c);
        }
        refresh();
    }

    public void clearMultiSelect() {
        mDelegate.multiMode = true;
        mDelegate.multiSelected.clear();
        refresh();
    }

    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> result = new ArrayList<>();
        for (Calendar c : mDelegate.multiSelected) result.add(mDelegate.withSchemes(Calendar.of(c.getYear(), c.getMonth(), c.getDay())));
        return result;
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.selected;
    }

    /** Shows the period of the day and selects it (not a click). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = mDelegate.withSchemes(Calendar.of(year, month, day));
        mDelegate.anchor = c;
        if (!mDelegate.multiMode) mDelegate.selected = c;
        refresh();
        if (!mDelegate.multiMode && mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(c, false);
        }
    }

    /** Shows the next period. */
    public void scrollToNext() {
        scrollByMonths(1);
    }

    /** Shows the previous period. */
    public void scrollToPre() {
        scrollByMonths(-1);
    }

    private void scrollByMonths(int months) {
        java.util.Calendar start = mDelegate.periodStart(mDelegate.anchor);
        start.add(java.util.Calendar.MONTH, months);
        Calendar first = Calendar.of(start);
        scrollToCalendar(first.getYear(), first.getMonth(), first.getDay());
    }

    /** A tap on a day of the grid. */
    void onDayClick(Calendar day) {
        mDelegate.withSchemes(day);
        OnCalendarInterceptListener intercept = mDelegate.interceptListener;
        if (intercept != null && intercept.onCalendarIntercept(day)) {
            intercept.onCalendarInterceptClick(day, true);
            return;
        }
        if (mDelegate.multiMode) {
            if (!mDelegate.multiSelected.remove(day)) mDelegate.multiSelected.add(day);
            refresh();
            return;
        }
        mDelegate.selected = day;
        mDelegate.anchor = day;
        refresh();
        if (mDelegate.selectListener != null) mDelegate.selectListener.onCalendarSelect(day, true);
    }

    private void refresh() {
        monthView.requestLayout();
        monthView.invalidate();
    }
}
