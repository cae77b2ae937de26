// Stand-in for the loper7 DateTimePicker library (not served): one number wheel per shown field
// (display types 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second) over a time in milliseconds;
// the default time and each change are reported to the listener.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar time = Calendar.getInstance();
    private int[] displayType = {0, 1, 2, 3, 4, 5};
    private Function1<? super Long, Unit> onDateTimeChangedListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        build();
    }

    /** Shows the time and reports it to the listener. */
    public final void setDefaultMillisecond(long millisecond) {
        time.setTimeInMillis(millisecond);
        build();
        if (onDateTimeChangedListener != null) onDateTimeChangedListener.invoke(time.getTimeInMillis());
    }

    public final void setDisplayType(int[] types) {
        displayType = types;
        build();
    }

    public final void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        onDateTimeChangedListener = listener;
    }

    private void build() {
        removeAllViews();
        for (int type : displayType) {
            if (type < 0 || type >= FIELDS.length) continue;
            final int field = FIELDS[type];
            NumberPicker picker = new NumberPicker(getContext());
            int min = field == Calendar.YEAR ? 1900 : time.getActualMinimum(field);
            int max = field == Calendar.YEAR ? 2100 : time.getActualMaximum(field);
            int offset = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(min + offset);
            picker.setMaxValue(max + offset);
            picker.setValue(time.get(field) + offset);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                // The wheels are not rebuilt after a change, so the day wheel keeps the range of
                // the month shown at the last build. The library updates the day range when the
                // year or month changes.
                time.set(field, newVal - offset);
                if (onDateTimeChangedListener != null) onDateTimeChangedListener.invoke(time.getTimeInMillis());
            });
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
