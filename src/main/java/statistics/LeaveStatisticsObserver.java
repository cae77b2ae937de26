/*
 * One observer class serves three sources, told apart by type; each reloads the fragment's leave
 * statistics for the current user, and type 2 first moves the model's current date to the start of
 * the new pay period.
 */
package statistics;

import androidx.lifecycle.Observer;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsFragment;

import org.joda.time.DateTime;

/**
 * 请假统计页的观察者：0 用户信息变化，1 点击统计卡片（并打开请假明细），2 看板切换账期；都按当前用户重新加载
 */
public final class LeaveStatisticsObserver implements Observer<Object> {

    public final LeaveStatisticsFragment fragment;
    public final int type;

    public LeaveStatisticsObserver(LeaveStatisticsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Object o) {
        if (type == 2) {
            // the dashboard's pay period: load the month it starts in
            DateSelectEvent period = (DateSelectEvent) o;
            fragment.getLeaveStatisticsViewModel().getCurrentDateTime().setValue(new DateTime(period.getStartDate()));
        }
        // Type 0 already carries the new user; the others read it from the shared model.
        UserDetailsVo userDetails = type == 0
                ? (UserDetailsVo) o
                : fragment.getSharedViewModel().getUserDetails().getValue();
        // Without a user nothing reloads, yet type 1 still navigates.
        if (userDetails != null) {
            fragment.loadData(userDetails);
        }
        if (type == 1) {
            // the details card also opens the leave list
            fragment.navigateTo(R.id.action_mainFragment_to_leaveListFragment);
        }
    }
}
