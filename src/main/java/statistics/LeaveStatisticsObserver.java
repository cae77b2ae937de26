package statistics;

import androidx.lifecycle.Observer;

import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsFragment;

/**
 * 请假统计页的观察者：0 用户信息变化，1 点击统计卡片，2 刷新事件；都按当前用户重新加载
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
        UserDetailsVo userDetails = type == 0
                ? (UserDetailsVo) o
                : fragment.sharedViewModel.getUserDetails().getValue();
        if (userDetails != null) {
            fragment.loadData(userDetails);
        }
    }
}
