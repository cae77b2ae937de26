// Stand-in for the haibin CalendarView library's Month item (not served): one month of a year view.
package com.haibin.calendarview;

import java.io.Serializable;

public final class Month implements Serializable {
    private int year;
    private int month;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
}
