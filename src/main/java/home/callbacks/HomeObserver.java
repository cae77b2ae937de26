/*
 * Reacts to values observed by the home fragment. Depending on the case id, it either refreshes
 * the record list or opens the details screen for a single work record. Case 0 receives user
 * details and stores the user's billing start day before loading the current records. Case 1
 * treats any emitted Long as a trigger to reload with the stored user details. Every other id
 * navigates to the overtime details screen, carrying the emitted record in a bundle.
 */
package home.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.home.HomeFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsFragmentArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Each instance is bound to one fragment and one case, and the incoming value is cast to the type
 * that case expects.
 */
public final class HomeObserver implements Observer {
    // Selects which of the home screen callbacks this instance runs.
    public final int caseId;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int i) {
        this.caseId = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                int i = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Needs a non-null emitted value, because the user is read from it before the
                // start day is stored in the home view model.
                homeFragment.getHomeViewModel().getStartBillDay().set(userDetailsVo.getUser().getStartMonthDay());
                DateTime now = DateTime.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                homeFragment.loadWorkRecordList(userDetailsVo, now);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                // The Long's value is never read; only the emission matters.
                Long l = (Long) obj;
                int i2 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                SharedViewModel sharedViewModel = homeFragment2.sharedViewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                UserDetailsVo userDetailsVo2 = (UserDetailsVo) sharedViewModel.getUserDetails().getValue();
                // With no user details loaded, the trigger is ignored.
                if (userDetailsVo2 != null) {
                    DateTime now2 = DateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now2, "now()");
                    homeFragment2.loadWorkRecordList(userDetailsVo2, now2);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                WorkRecordVO workRecordVO = (WorkRecordVO) obj;
                int i3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                HashMap hashMap = new HashMap();
                // A null record is rejected before any navigation happens.
                if (workRecordVO == null) {
                    throw new IllegalArgumentException("Argument \"workOvertime\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("workOvertime", workRecordVO);
                WorkOvertimeDetailsFragmentArgs workOvertimeDetailsFragmentArgs = new WorkOvertimeDetailsFragmentArgs(hashMap);
                Bundle bundle = new Bundle();
                if (workOvertimeDetailsFragmentArgs.arguments.containsKey("workOvertime")) {
                    WorkRecordVO workRecordVO2 = (WorkRecordVO) workOvertimeDetailsFragmentArgs.arguments.get("workOvertime");
                    // The check is made on the declared record class, not on the runtime object.
                    // Parcelable classes, and null values of any class, go to putParcelable.
                    // Non-Parcelable values must be Serializable, otherwise the call throws.
                    if (!Parcelable.class.isAssignableFrom(WorkRecordVO.class) && workRecordVO2 != null) {
                        if (!Serializable.class.isAssignableFrom(WorkRecordVO.class)) {
                            throw new UnsupportedOperationException(WorkRecordVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("workOvertime", Serializable.class.cast(workRecordVO2));
                    } else {
                        bundle.putParcelable("workOvertime", Parcelable.class.cast(workRecordVO2));
                    }
                }
                // The bundle is passed together with the action id that leads from the main screen
                // to the overtime details screen.
                homeFragment3.navigateWithArgs(R.id.action_mainFragment_to_workOvertimeDetailsFragment, bundle);
                return;
        }
    }
}
