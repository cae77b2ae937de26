// Stand-in for the haibin CalendarView library (not served): the state a CalendarView shares
// with its month and year views (shown pay period, selection, markers, listeners).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CalendarViewDelegate {
    /** First day of the shown period (the month start day of a pay period; 1 = calendar month). */
    int monthStartDay = 1;
    /** Any day inside the shown period. */
    Calendar anchor = Calendar.of(java.util.Calendar.getInstance());
    Calendar selected;
    boolean multiMode;
    final List<Calendar> multiSelected = new ArrayList<>();
    Map<String, Calendar> schemeDates;
    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnCalendarInterceptListener interceptListener;

    /** First day of the period that holds {@code day}. */
    java.util.Calendar periodStart(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, 1);
        int start = Math.min(monthStartDay, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        if (day.getDay() < start) {
            c.add(java.util.Calendar.MONTH, -1);
            start = Math.min(monthStartDay, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        }
        c.set(java.util.Calendar.DAY_OF_MONTH, start);
        return c;
    }

    /** Last day of the period that starts at {@code start}. */
    java.util.Calendar periodEnd(java.util.Calendar start) {
        java.util.Calendar next = (java.util.Calendar) start.clone();
        next.set(java.util.Calendar.DAY_OF_MONTH, 1);
        next.add(java.util.Calendar.MONTH, 1);
        next.set(java.util.Calendar.DAY_OF_MONTH, Math.min(monthStartDay, next.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        next.add(java.util.Calendar.DAY_OF_MONTH, -1);
        return next;
    }

    /** The day with the markers that setSchemeDate gave for it. */
    Calendar withSchemes(Calendar day) {
        if (schemeDates != null) {
            Calendar marked = schemeDates.get(day.toString());
            if (marked != null) day.setSchemes(marked.getSchemes());
        }
        return day;
    }

    boolean isMultiSelected(Calendar day) {
        return multiSelected.contains(day);
    }
}
