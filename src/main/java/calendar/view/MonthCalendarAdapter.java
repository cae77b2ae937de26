package calendar.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Month;
import com.haibin.calendarview.YearView;
import com.haibin.calendarview.a_2;
import com.haibin.calendarview.h_2;

public final class MonthCalendarAdapter extends a_2<Month> {
    public h_2 delegate;
    public int currentPosition;
    public int selectedPosition;

    public MonthCalendarAdapter(Context context) {
        super(context);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View v, h_2 delegate) {
            super(v);
            // The item view must be a YearView, or the cast throws ClassCastException. setup runs
            // once per holder, when the holder is created.
            this.yearView = (YearView) v;
            this.yearView.setup(delegate);
        }
    }
}
