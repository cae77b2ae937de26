/*
 * One Observer class that stands in for several LiveData observers of a LeaveUIFragment, with the
 * branch chosen by kind. Most branches copy an incoming value (leave type, start time, remark
 * text, salary type, selected dates) into the fragment's LeaveUIViewModel. The user-details branch
 * instead derives a salary type from the current work record, and the save-event branch checks the
 * form before calling launchSave. Every branch that runs reads the fragment's vm and throws an
 * uninitialized-property exception if it is still null, so these observers must only receive
 * values after vm has been assigned.
 */
package overtime.observer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType;
import com.melnoro.work.overtime.record.domain.enums.LeaveType;
import com.melnoro.work.overtime.record.domain.event.TextEvent;
import com.melnoro.work.overtime.record.domain.event.WorkOvertimeAddEvent;
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo;
import com.melnoro.work.overtime.record.ui.work.LeaveUIFragment;
import com.melnoro.work.overtime.record.ui.work.LeaveUIViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkerHoursViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class LeaveUIFragmentObserver implements Observer {
    // selects which of the fragment's observers this instance acts as
    public final int kind;
    /**
     * Fragment whose view models the branches read and write; the Kotlin intrinsic rejects a null
     * fragment on each call.
     */
    public final LeaveUIFragment fragment;

    public LeaveUIFragmentObserver(LeaveUIFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 5 each expect one payload type, and every other value falls to default, which
        // expects a List; a kind paired with the wrong LiveData fails with ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0:
                LeaveUIFragment fragment = this.fragment;
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                int defaultPosition = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a salary setting on the user nothing happens, so the salary type is only
                // derived once such a setting exists.
                if (userDetailsVo.getSalarySetting() != null) {
                    LeaveUIViewModel leaveUIViewModel = fragment.vm;
                    if (leaveUIViewModel != null) {
                        // With an existing work record the salary type is rebuilt from its stored
                        // type and hours salary; without one it is reset to MULTIPLE_NONE.
                        if (leaveUIViewModel.getWorkRecord().getValue() != null) {
                            LeaveUIViewModel leaveUIViewModel2 = fragment.vm;
                            if (leaveUIViewModel2 != null) {
                                MutableLiveData<LeaveSalaryTypeVo> mutableLiveData = leaveUIViewModel2.getSalaryType();
                                WorkRecordVO value = leaveUIViewModel2.getWorkRecord().getValue();
                                String leaveSalaryType = value == null ? null : value.getLeaveSalaryType();
                                // A record with no stored type falls back to MULTIPLE_NONE's name,
                                // so valueOf gets a real constant name; a stored name matching no
                                // constant makes valueOf throw IllegalArgumentException.
                                if (leaveSalaryType == null) {
                                    leaveSalaryType = LeaveSalaryType.MULTIPLE_NONE.name();
                                }
                                LeaveSalaryType valueOf = LeaveSalaryType.valueOf(leaveSalaryType);
                                LeaveUIViewModel leaveUIViewModel3 = fragment.vm;
                                if (leaveUIViewModel3 != null) {
                                    WorkRecordVO value2 = leaveUIViewModel3.getWorkRecord().getValue();
                                    BigDecimal leaveHoursSalary = value2 == null ? null : value2.getLeaveHoursSalary();
                                    // A missing hours salary becomes zero; for example, a record
                                    // storing a type but no amount yields that type paired with 0.
                                    if (leaveHoursSalary == null) {
                                        leaveHoursSalary = BigDecimal.ZERO;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(leaveHoursSalary, "vm.workRecordVO.value?.l…Salary ?: BigDecimal.ZERO");
                                    mutableLiveData.setValue(new LeaveSalaryTypeVo(valueOf, leaveHoursSalary));
                                } else {
                                    // Kotlin lateinit behaviour: reading vm before it is assigned
                                    // throws UninitializedPropertyAccessException here, so the
                                    // following throw null is never reached; the same pattern
                                    // repeats in every branch.
                                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            }
                        } else {
                            LeaveUIViewModel leaveUIViewModel4 = fragment.vm;
                            if (leaveUIViewModel4 != null) {
                                // No current record, so the salary type uses the one-argument
                                // MULTIPLE_NONE form without an amount.
                                leaveUIViewModel4.getSalaryType().setValue(new LeaveSalaryTypeVo(LeaveSalaryType.MULTIPLE_NONE));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                }
                return;
            case 1:
                LeaveUIFragment leaveUIFragment = this.fragment;
                LeaveType leaveType = (LeaveType) obj;
                int i2 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(leaveUIFragment, "this$0");
                LeaveUIViewModel leaveUIViewModel5 = leaveUIFragment.vm;
                if (leaveUIViewModel5 != null) {
                    // The chosen leave type goes straight into the view model; a null value is
                    // passed on as is.
                    leaveUIViewModel5.getLeaveType().setValue(leaveType);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            case 2:
                LeaveUIFragment leaveUIFragment2 = this.fragment;
                WorkerHoursVo workerHoursVo = (WorkerHoursVo) obj;
                int i3 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(leaveUIFragment2, "this$0");
                LeaveUIViewModel leaveUIViewModel6 = leaveUIFragment2.vm;
                if (leaveUIViewModel6 != null) {
                    // Only hour and minute of the picked value are kept, as two separate LiveData
                    // values; for example, a value of 9:30 sets startHour to 9 and then
                    // startMinute to 30, so an observer of startHour alone sees the old minute.
                    leaveUIViewModel6.getStartHour().setValue(Integer.valueOf(workerHoursVo.getValue().getHour()));
                    LeaveUIViewModel leaveUIViewModel7 = leaveUIFragment2.vm;
                    if (leaveUIViewModel7 != null) {
                        leaveUIViewModel7.getStartMinute().setValue(Integer.valueOf(workerHoursVo.getValue().getMinute()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            case 3:
                LeaveUIFragment fragment2 = this.fragment;
                TextEvent textEvent = (TextEvent) obj;
                int defaultPosition2 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Only events whose target equals the string LeaveUIFragment update the remark;
                // events with any other target, or none, are ignored.
                if (Intrinsics.areEqual(textEvent.getTarget(), "LeaveUIFragment")) {
                    LeaveUIViewModel leaveUIViewModel8 = fragment2.vm;
                    if (leaveUIViewModel8 != null) {
                        leaveUIViewModel8.getRemark().setValue(textEvent.getText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                LeaveUIFragment leaveUIFragment3 = this.fragment;
                WorkOvertimeAddEvent workOvertimeAddEvent = (WorkOvertimeAddEvent) obj;
                int i4 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(leaveUIFragment3, "this$0");
                // A save request is handled only when selectIndex is 1; any other index leaves the
                // form untouched.
                if (workOvertimeAddEvent.getSelectIndex() == 1) {
                    LeaveUIViewModel leaveUIViewModel9 = leaveUIFragment3.vm;
                    if (leaveUIViewModel9 != null) {
                        // A leave type is required: without one a short toast is shown and no save
                        // happens.
                        if (leaveUIViewModel9.getLeaveType().getValue() == null) {
                            ToastUtils.showShort("请选择班次");
                            return;
                        }
                        LeaveUIViewModel leaveUIViewModel10 = leaveUIFragment3.vm;
                        if (leaveUIViewModel10 != null) {
                            Integer value3 = leaveUIViewModel10.getEndHour().getValue();
                            // The duration check applies only when the end time is exactly 0:00,
                            // with end hour and end minute both equal to 0; then a selection in
                            // workerHoursVM is required. A null end hour or minute skips the check
                            // and goes straight to save.
                            if (value3 != null && value3.intValue() == 0) {
                                LeaveUIViewModel leaveUIViewModel11 = leaveUIFragment3.vm;
                                if (leaveUIViewModel11 != null) {
                                    Integer value4 = leaveUIViewModel11.getEndMinute().getValue();
                                    if (value4 != null && value4.intValue() == 0) {
                                        WorkerHoursViewModel workerHoursViewModel = leaveUIFragment3.workerHoursVM;
                                        if (workerHoursViewModel != null) {
                                            if (workerHoursViewModel.getSelected().getValue() == null) {
                                                ToastUtils.showShort("请选择请假时长");
                                                return;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("workerHoursVM");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                                    throw null;
                                }
                            }
                            // Reached when a leave type is set and either the end time is not 0:00
                            // or a worker-hours selection exists.
                            leaveUIFragment3.launchSave();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                return;
            case 5:
                LeaveUIFragment leaveUIFragment4 = this.fragment;
                LeaveSalaryTypeVo leaveSalaryTypeVo = (LeaveSalaryTypeVo) obj;
                int i5 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(leaveUIFragment4, "this$0");
                LeaveUIViewModel leaveUIViewModel12 = leaveUIFragment4.vm;
                if (leaveUIViewModel12 != null) {
                    // A salary type chosen elsewhere is copied into the view model unchanged,
                    // replacing any value derived in the user-details branch.
                    leaveUIViewModel12.getSalaryType().setValue(leaveSalaryTypeVo);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            default:
                LeaveUIFragment leaveUIFragment5 = this.fragment;
                List list = (List) obj;
                int i6 = LeaveUIFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(leaveUIFragment5, "this$0");
                LeaveUIViewModel leaveUIViewModel13 = leaveUIFragment5.vm;
                if (leaveUIViewModel13 != null) {
                    // The existing selected-dates list is refilled in place with clear then
                    // addAll, so the LiveData keeps the same value object and its observers are
                    // not notified; if the LiveData holds no list yet, the incoming dates are
                    // dropped.
                    ArrayList value5 = leaveUIViewModel13.getSelectedDates().getValue();
                    if (value5 != null) {
                        value5.clear();
                        value5.addAll(list);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
        }
    }
}
