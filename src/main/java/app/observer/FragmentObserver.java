/*
 * Routes LiveData emissions to one of twelve fragment screens through a single Observer class. The
 * constructor overload picks an integer tag and stores the fragment. onChanged switches on that
 * tag, casts the owner back to its fragment class and the emitted value to that screen's payload
 * (mostly UserDetailsVo, otherwise LeaveTypeVo, FileVo or OvertimeTypeVo). It then pushes the
 * value into the fragment's view model, a loader method or the navigation stack. Both fields are
 * final and set together, so each instance serves exactly one fragment for its whole life.
 */
package app.observer;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums;
import com.melnoro.work.overtime.record.domain.vo.FileVo;
import com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo;
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleFragment;
import com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment;
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragment;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment;
import com.melnoro.work.overtime.record.ui.leave.list.LeaveListFragment;
import com.melnoro.work.overtime.record.ui.leave.type.LeaveTypeFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;
import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment;
import com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingFragment;
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigFragment;
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncConfig;
import com.melnoro.work.overtime.record.ui.work.list.WorkOvertimeListFragment;
import com.melnoro.work.overtime.record.ui.workingday.setting.WorkingDaySettingFragment;

import java.math.BigDecimal;
import java.util.Objects;

import org.joda.time.DateTime;

import util.AppUtils;

public final class FragmentObserver implements Observer {

    /**
     * The fragment that created this observer. Its runtime class must be the one the matching case
     * casts to, or onChanged throws ClassCastException.
     */
    public final Object owner;
    /**
     * Tag from 0 to 11 fixed by the constructor. Tags 0 to 10 have their own case label, and 11 is
     * handled by the default branch.
     */
    public final int type;

    /**
     * Each constructor pairs a fragment class with a tag. The numbers must stay in step with the
     * case labels in onChanged, so adding a screen means adding both a constructor and a case.
     */
    public FragmentObserver(AttendanceCycleFragment fragment) {

        this.type = 0;
        this.owner = fragment;
    }

    public FragmentObserver(DashboardFragment fragment) {

        this.type = 1;
        this.owner = fragment;
    }

    public FragmentObserver(DateMultiBottomSheetDialogFragment fragment) {

        this.type = 2;
        this.owner = fragment;
    }

    public FragmentObserver(DavDataListFragment fragment) {

        this.type = 3;
        this.owner = fragment;
    }

    public FragmentObserver(LeaveListFragment fragment) {

        this.type = 4;
        this.owner = fragment;
    }

    public FragmentObserver(LeaveTypeFragment fragment) {

        this.type = 5;
        this.owner = fragment;
    }

    public FragmentObserver(LocalFileListFragment fragment) {

        this.type = 6;
        this.owner = fragment;
    }

    public FragmentObserver(OvertimeTypeSheetListFragment fragment) {

        this.type = 7;
        this.owner = fragment;
    }

    public FragmentObserver(SalarySettingFragment fragment) {

        this.type = 8;
        this.owner = fragment;
    }

    public FragmentObserver(WebDAVConfigFragment fragment) {

        this.type = 9;
        this.owner = fragment;
    }

    public FragmentObserver(WorkOvertimeListFragment fragment) {

        this.type = 10;
        this.owner = fragment;
    }

    /**
     * Tag 11 has no case label of its own and reaches the default branch in onChanged.
     */
    public FragmentObserver(WorkingDaySettingFragment fragment) {

        this.type = 11;
        this.owner = fragment;
    }

    /**
     * The emitted value is cast without a type check. A payload of another class than the case
     * expects throws ClassCastException.
     */
    @Override
    public final void onChanged(Object o) {

        switch (type) {

            case 0: {

                AttendanceCycleFragment fragment = (AttendanceCycleFragment) owner;
                UserDetailsVo userWithSetting = (UserDetailsVo) o;
                // A null emission is skipped here, leaving the previously selected attendance
                // cycle untouched.
                if (userWithSetting != null) {
                    // Maps the user's start day of month to an AttendanceCycleEnums constant via
                    // the companion lookup and publishes it on the view model.
                    fragment.getAttendanceCycleViewModel().getAttendanceCycle().setValue(AttendanceCycleEnums.Companion.getAttendanceCycleEnums(userWithSetting.getUser().getStartMonthDay()));
                }
                return;
            }

            case 1: {

                DashboardFragment fragment = (DashboardFragment) owner;
                // 按考勤起始日更新日期选择事件
                UserDetailsVo userWithSetting = (UserDetailsVo) o;
                // Builds the event from the dashboard's current date, or DateTime.now() when none
                // is set yet, together with the start day. A changed start day thus re-splits the
                // period around the same date.
                fragment.dashboardViewModel.dateSelectEvent.setValue(
                        AppUtils.createDateSelectEvent(
                                fragment.dashboardViewModel.getCurrentDate().getValue() == null ? DateTime.now() : (DateTime) fragment.dashboardViewModel.getCurrentDate().getValue(),
                                userWithSetting.getUser().getStartMonthDay()
                        )
                );
                return;
            }

            case 2: {

                DateMultiBottomSheetDialogFragment fragment = (DateMultiBottomSheetDialogFragment) owner;
                // 加载工作记录列表
                UserDetailsVo data = (UserDetailsVo) o;
                // The bill start day is stored on the dialog's view model before the list is
                // loaded, and loading always starts from the current moment.
                fragment.getDialogViewModel().getStartBillDay().set(data.getUser().getStartMonthDay());
                DateTime now = DateTime.now();
                fragment.loadWorkRecordList(now, data);
                return;
            }

            case 3: {

                DavDataListFragment fragment = (DavDataListFragment) owner;
                // 修改webdav配置
                UserDetailsVo userWithSetting = (UserDetailsVo) o;
                // The sync configuration is only rebuilt while the fragment is visible. An
                // emission arriving while it is hidden leaves the old config on syncManager.
                if (!fragment.isHidden()) {
                    // A fresh SyncConfig replaces the whole config object instead of editing the
                    // existing one, so all three credentials always come from the same emission.
                    SyncConfig config = new SyncConfig();
                    config.setServerUrl(userWithSetting.getUser().getWebDavServerUrl());
                    config.setUserAccount(userWithSetting.getUser().getWebDavAccount());
                    config.setPassWord(userWithSetting.getUser().getWebDavPassword());
                    fragment.syncManager.config = config;
                }
                return;
            }

            case 4: {

                LeaveListFragment fragment = (LeaveListFragment) owner;
                // 开始加载请假列表数据
                UserDetailsVo userWithSetting = (UserDetailsVo) o;
                // Hands the whole user-and-settings object to the fragment, which decides what to
                // load from it.
                fragment.loadLeaveRecords(userWithSetting);
                return;
            }

            case 5: {

                LeaveTypeFragment fragment = (LeaveTypeFragment) owner;
                // 回传所选请假类型并返回
                LeaveTypeVo leaveTypeVo = (LeaveTypeVo) o;
                // Only getValue() of the chosen type is shared. It is set before navigateUp so the
                // value is already in the shared view model when the previous screen shows again.
                fragment.sharedViewModel.getLeaveType().setValue(leaveTypeVo.getValue());
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }

            case 6: {

                LocalFileListFragment fragment = (LocalFileListFragment) owner;
                FileVo fileVo = (FileVo) o;
                String suffix = String.valueOf(fragment.getViewModel().fileSuffix.getValue());
                // ".xls" opens as an Excel sheet and ".db" as raw bytes. Any other suffix lets the
                // system offer every app that accepts any type.
                if ((Objects.equals(suffix, ".xls"))) {
                    fragment.startActivity(AppUtils.createOpenFileIntent(fileVo.getFile(), "application/vnd.ms-excel"));
                } else if ((Objects.equals(suffix, ".db"))) {
                    fragment.startActivity(AppUtils.createOpenFileIntent(fileVo.getFile(), "application/octet-stream"));
                } else {
                    fragment.startActivity(AppUtils.createOpenFileIntent(fileVo.getFile(), "*/*"));
                }
                return;
            }

            case 7: {

                OvertimeTypeSheetListFragment fragment = (OvertimeTypeSheetListFragment) owner;
                OvertimeTypeVo overtimeTypeVo = (OvertimeTypeVo) o;
                // A null selection is ignored and the sheet stays open.
                if (overtimeTypeVo != null) {
                    //将数据存到activity进行共享
                    fragment.sm.getOvertimeType().setValue(overtimeTypeVo);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }

            case 8: {

                SalarySettingFragment fragment = (SalarySettingFragment) owner;
                UserDetailsVo userDetailsVo = (UserDetailsVo) o;
                // Every line below re-reads the setting just stored here. A missing setting or
                // field makes the ternary yield null, which String.valueOf renders as the text
                // "null".
                fragment.getViewModel().salarySetting.setValue(userDetailsVo.getSalarySetting());
                // Values are shown with two decimals rounded half-up, e.g. 12.345 becomes "12.35".
                fragment.getViewModel().basicSalary.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getBasicSalary() == null ? null : fragment.getViewModel().salarySetting.getValue().getBasicSalary().setScale(2, BigDecimal.ROUND_HALF_UP)));
                fragment.getViewModel().hourSalary.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHourSalary() == null ? null : fragment.getViewModel().salarySetting.getValue().getHourSalary().setScale(2, BigDecimal.ROUND_HALF_UP)));
                fragment.getViewModel().normalMultiple.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getNormalMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getNormalMultiple().setScale(2, BigDecimal.ROUND_HALF_UP)));
                // Normal pay is normalMultiple times hourSalary, with a missing hourSalary counted
                // as zero. For example, 1.5 × 25 gives "37.50", and 1.5 with no hourly salary
                // gives "0.00".
                fragment.getViewModel().normalPay.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getNormalMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getNormalMultiple().multiply(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHourSalary() == null ? BigDecimal.ZERO : fragment.getViewModel().salarySetting.getValue().getHourSalary()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                fragment.getViewModel().weekendMultiple.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getWeekendMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getWeekendMultiple().setScale(2, BigDecimal.ROUND_HALF_UP)));
                // Weekend pay follows the same rule with weekendMultiple, e.g. 2 × 25 gives
                // "50.00".
                fragment.getViewModel().weekendPay.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getWeekendMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getWeekendMultiple().multiply(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHourSalary() == null ? BigDecimal.ZERO : fragment.getViewModel().salarySetting.getValue().getHourSalary()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                fragment.getViewModel().holidaysMultiple.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHolidaysMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getHolidaysMultiple().setScale(2, BigDecimal.ROUND_HALF_UP)));
                // Holiday pay uses holidaysMultiple the same way, e.g. 3 × 20 gives "60.00".
                fragment.getViewModel().holidayPay.set(String.valueOf(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHolidaysMultiple() == null ? null : fragment.getViewModel().salarySetting.getValue().getHolidaysMultiple().multiply(fragment.getViewModel().salarySetting.getValue() == null || fragment.getViewModel().salarySetting.getValue().getHourSalary() == null ? BigDecimal.ZERO : fragment.getViewModel().salarySetting.getValue().getHourSalary()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                return;
            }

            case 9: {

                WebDAVConfigFragment fragment = (WebDAVConfigFragment) owner;
                //监听数据变化
                UserDetailsVo data = (UserDetailsVo) o;
                // Each emission overwrites the three editable fields, replacing whatever the form
                // held with the stored server URL, account and password.
                fragment.getViewModel().getServerUrl().set(data.getUser().getWebDavServerUrl());
                fragment.getViewModel().getAccount().set(data.getUser().getWebDavAccount());
                fragment.getViewModel().getPassword().set(data.getUser().getWebDavPassword());
                return;
            }

            case 10: {

                WorkOvertimeListFragment fragment = (WorkOvertimeListFragment) owner;
                // 开始加载加班记录列表数据
                UserDetailsVo userWithSetting = (UserDetailsVo) o;
                // Loading of the overtime list is driven entirely by the fragment, which receives
                // the full user details.
                fragment.loadRecords(userWithSetting);
                return;
            }

            default: {

                // Reached for tag 11, the only value not covered by a case label, so the owner is
                // always a WorkingDaySettingFragment.
                WorkingDaySettingFragment fragment = (WorkingDaySettingFragment) owner;
                UserDetailsVo userDetailsVo = (UserDetailsVo) o;
                // 开始加载工作日历设置数据
                fragment.launchLoadWeekdays(userDetailsVo);
            }
        }
    }
}
