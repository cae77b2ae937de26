package calendar.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public class CalendarViewAnimatorListener extends AnimatorListenerAdapter {
    public final CalendarView calendarView;

    public CalendarViewAnimatorListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // calendarView.monthView becomes visible only when the animation ends; the adapter also reports
        // the end after a cancel, so a cancelled animation shows it too.
        this.calendarView.monthView.setVisibility(View.VISIBLE);
    }
}
