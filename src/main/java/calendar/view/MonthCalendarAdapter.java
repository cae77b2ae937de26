/*
 * Recycler adapter that shows each Month item in a YearView. Each new holder wraps a fresh
 * YearView set up with the adapter's delegate, and binding passes the item to that view's init.
 * The delegate is read only when a holder is created, so assigning it later does not reach holders
 * that already exist. currentPosition and selectedPosition are only stored here.
 */
package calendar.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Month;
import com.haibin.calendarview.YearView;
import com.haibin.calendarview.BaseRecyclerAdapter;
import com.haibin.calendarview.CalendarViewDelegate;

public final class MonthCalendarAdapter extends BaseRecyclerAdapter<Month> {
    public CalendarViewDelegate delegate;
    public int currentPosition;
    public int selectedPosition;

    public MonthCalendarAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new YearViewHolder(new YearView(mContext), delegate);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Month item, int position) {
        ((YearViewHolder) holder).yearView.init(item);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View v, CalendarViewDelegate delegate) {
            super(v);
            // The cast holds because onCreateDefaultViewHolder always passes a YearView.
            this.yearView = (YearView) v;
            this.yearView.setup(delegate);
        }
    }
}
