// Stand-in for the haibin CalendarView library's month view (not served): draws the shown period
// as weeks (Sunday first), each day with its number and every marker text in the marker colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete and self-drawing here, with a package-private constructor; in the library, MonthView is
 * abstract and its subclasses draw the selection, the markers and the day text.
 */
public class MonthView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final CalendarView calendarView;
    private final CalendarViewDelegate delegate;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;

    MonthView(Context context, CalendarView calendarView, CalendarViewDelegate delegate) {
        super(context);
        this.calendarView = calendarView;
        this.delegate = delegate;
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setTextSize(9 * density);
        selectPaint.setColor(0x332196F3);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) MonthView.this.calendarView.onDayClick(day);
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) < Math.abs(vy)) return false;
                if (vx < 0) MonthView.this.calendarView.scrollToNext();
                else MonthView.this.calendarView.scrollToPre();
                return true;
            }
        });
    }

    /** Period start and end of the shown period, then every day of the weeks that cover it. */
    List<Calendar> days() {
        java.util.Calendar start = delegate.periodStart(delegate.anchor);
        java.util.Calendar end = delegate.periodEnd(start);
        java.util.Calendar c = (java.util.Calendar) start.clone();
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        java.util.Calendar last = (java.util.Calendar) end.clone();
        last.add(java.util.Calendar.DAY_OF_MONTH, 7 - last.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        while (!c.after(last)) {
            days.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Rows share the view's height (52dp each when the height is free). */
    private float cellHeight(int rows) {
        return getHeight() > 0 ? (getHeight() - headerHeight()) / rows : 52 * density;
    }

    private float headerHeight() {
        return 28 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = days().size() / 7;
        int height = (int) (headerHeight() + rows * 52 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    Calendar dayAt(float x, float y) {
        if (getWidth() == 0 || y < headerHeight()) return null;
        List<Calendar> days = days();
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / cellHeight(days.size() / 7));
        int index = row * 7 + Math.min(6, Math.max(0, col));
        return index >= 0 && index < days.size() ? days.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        textPaint.setColor(Color.GRAY);
        // The weekday header is drawn inside the grid here; the library shows it in a separate
        // WeekBar view.
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, headerHeight() * 0.7f, textPaint);
        }
        java.util.Calendar start = delegate.periodStart(delegate.anchor);
        Calendar first = Calendar.of(start);
        Calendar last = Calendar.of(delegate.periodEnd(start));
        List<Calendar> days = days();
        float cellHeight = cellHeight(days.size() / 7);
        for (int i = 0; i < days.size(); i++) {
            Calendar day = delegate.withSchemes(days.get(i));
            float cx = cellWidth * (i % 7) + cellWidth / 2;
            float top = headerHeight() + cellHeight * (i / 7);
            boolean chosen = delegate.multiMode ? delegate.isMultiSelected(day) : day.equals(delegate.selected);
            if (chosen) {
                canvas.drawCircle(cx, top + cellHeight / 2, Math.min(cellWidth, cellHeight) / 2 - 2 * density, selectPaint);
            }
            boolean inPeriod = day.compareTo(first) >= 0 && day.compareTo(last) <= 0;
            textPaint.setColor(inPeriod ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(day.getDay()), cx, top + 18 * density, textPaint);
            if (day.hasScheme()) {
                float y = top + 30 * density;
                for (Calendar.Scheme scheme : day.getSchemes()) {
                    schemePaint.setColor(scheme.getShcemeColor());
                    canvas.drawText(scheme.getScheme() == null ? "" : scheme.getScheme(), cx, y, schemePaint);
                    y += 10 * density;
                }
            }
        }
    }
}
