/*
 * Reloads the home screen's work records once the calendar changes, using the user details and
 * start date held in the fragment's shared view model, then logs the selected calendar day's time
 * in milliseconds. The task does nothing beyond the null checks when no user details are loaded
 * yet. Both selectable callbacks run the same steps, so the choice of case id does not change the
 * outcome.
 */
package home.callbacks;

import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.Calendar;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class CalendarSyncTask implements Runnable {
    /**
     * Only its time in milliseconds is read, and only for the log entry written after a successful
     * reload.
     */
    public final Calendar calendar;
    // Selects which of the calendar callbacks this instance runs.
    public final int caseId;
    /**
     * Supplies both the shared view model that is read and the reload method that is called.
     */
    public final HomeFragment fragment;

    public CalendarSyncTask(HomeFragment homeFragment, Calendar calendar, int i) {
        this.caseId = i;
        this.fragment = homeFragment;
        this.calendar = calendar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any value other than 0 takes the default branch, which repeats the case 0 steps
        // unchanged.
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Calendar calendar = this.calendar;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(calendar, "$calendar");
                SharedViewModel sharedViewModel = homeFragment.sharedViewModel;
                // An unset view model raises an uninitialized-property error here instead of a
                // later null-pointer failure.
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                // The value is null until user details have been posted; in that case the method
                // returns without reloading or logging.
                UserDetailsVo userDetailsVo = (UserDetailsVo) sharedViewModel.getUserDetails().getValue();
                if (userDetailsVo != null) {
                    SharedViewModel sharedViewModel2 = homeFragment.sharedViewModel;
                    if (sharedViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // Joda-Time treats a null start-date value as the current instant, so the
                    // reload then falls back to now.
                    DateTime dateTime = new DateTime(sharedViewModel2.getStartDate().getValue());
                    homeFragment.loadWorkRecordList(userDetailsVo, dateTime);
                    // Runs only after the reload call returns, so the log entry marks a finished
                    // reload request.
                    LogUtils.log(4, "lgd", calendar.getTimeInMillis());
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                Calendar calendar2 = this.calendar;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(calendar2, "$calendar");
                SharedViewModel sharedViewModel3 = homeFragment2.sharedViewModel;
                if (sharedViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                UserDetailsVo userDetailsVo2 = (UserDetailsVo) sharedViewModel3.getUserDetails().getValue();
                if (userDetailsVo2 != null) {
                    SharedViewModel sharedViewModel4 = homeFragment2.sharedViewModel;
                    if (sharedViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    DateTime dateTime2 = new DateTime(sharedViewModel4.getStartDate().getValue());
                    homeFragment2.loadWorkRecordList(userDetailsVo2, dateTime2);
                    LogUtils.log(4, "lgd", calendar2.getTimeInMillis());
                    return;
                }
                return;
        }
    }
}
