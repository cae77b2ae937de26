/*
 * Animator listener built from a CalendarLayout; the constructor ignores the layout and the end
 * callback only calls the adapter's handler.
 */
package calendar.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLayoutAnimatorListener extends AnimatorListenerAdapter {
    public CalendarLayoutAnimatorListener(CalendarLayout calendarLayout) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
