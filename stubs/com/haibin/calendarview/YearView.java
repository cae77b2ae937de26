// Stand-in for the haibin CalendarView library's YearView (not served): one small month of a
// year overview, its day numbers drawn with the marked days in their first marker's colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Concrete and self-drawing here; the library's YearView is abstract and leaves drawing the month,
 * the markers and the day text to subclasses.
 */
public class YearView extends View {
    private CalendarViewDelegate delegate;
    private Month month;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().density);
    }

    public final void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        invalidate();
    }

    public final void init(Month month) {
        this.month = month;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) return;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(month.getYear(), month.getMonth() - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        paint.setColor(Color.BLACK);
        canvas.drawText(month.getYear() + "-" + month.getMonth(), getWidth() / 2f, cellHeight * 0.8f, paint);
        for (int d = 1; d <= count; d++) {
            int i = offset + d - 1;
            Calendar day = Calendar.of(month.getYear(), month.getMonth(), d);
            if (delegate != null) delegate.withSchemes(day);
            paint.setColor(day.hasScheme() ? day.getSchemes().get(0).getShcemeColor() : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), cellWidth * (i % 7) + cellWidth / 2, cellHeight * (i / 7 + 1.8f), paint);
        }
    }
}
