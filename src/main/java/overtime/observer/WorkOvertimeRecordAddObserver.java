/*
 * One Observer class that stands in for several LiveData observers of a
 * WorkOvertimeRecordAddFragment, with the branch chosen by kind. Page-name strings, leave-type
 * events and open-text events become navigation actions, each with an argument bundle where one is
 * needed, and all pass the label WorkOvertimeRecordAddFragment to BaseFragment's navigate helpers.
 * Back events pop this fragment only when targeted at it, and date lists refill the view model's
 * dates and refresh their count text. Any kind above 3 takes the default list branch.
 */
package overtime.observer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.enums.LeaveType;
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums;
import com.melnoro.work.overtime.record.domain.event.BackEvent;
import com.melnoro.work.overtime.record.domain.event.LeaveTypeEvent;
import com.melnoro.work.overtime.record.domain.event.OpenTextEvent;
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;
import com.melnoro.work.overtime.record.ui.input.InputTextFragmentArgs;
import com.melnoro.work.overtime.record.ui.leave.type.LeaveTypeFragmentArgs;
import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragmentArgs;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WorkOvertimeRecordAddObserver implements Observer {
    // selects which of the fragment's observers this instance acts as
    public final int kind;
    /**
     * Serves both as the navigation source and as the owner of vm; the Kotlin intrinsic rejects a
     * null fragment on each call.
     */
    public final WorkOvertimeRecordAddFragment fragment;

    public WorkOvertimeRecordAddObserver(WorkOvertimeRecordAddFragment workOvertimeRecordAddFragment, int kind) {
        this.kind = kind;
        this.fragment = workOvertimeRecordAddFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 3 each expect one payload type (String, LeaveTypeEvent, OpenTextEvent,
        // BackEvent); every other kind expects a List, and a mismatch fails at the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                String str = (String) obj;
                int defaultTab = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The string is compared with enum constant names; a string matching neither page
                // is ignored.
                if (Intrinsics.areEqual(str, PageEventEnums.OvertimeTypeSheetListFragment.name())) {
                    HashMap hashMap = new HashMap();
                    // overtimeType is put with a null value, so the args always hold the key and
                    // the bundle always gets a null entry under it.
                    hashMap.put("overtimeType", null);
                    OvertimeTypeSheetListFragmentArgs overtimeTypeSheetListFragmentArgs = new OvertimeTypeSheetListFragmentArgs(hashMap);
                    Bundle bundle = new Bundle();
                    if (overtimeTypeSheetListFragmentArgs.values.containsKey("overtimeType")) {
                        OvertimeTypeVo overtimeTypeVo = (OvertimeTypeVo) overtimeTypeSheetListFragmentArgs.values.get("overtimeType");
                        // For a null value the first branch runs whatever the class implements,
                        // storing null through putParcelable; a non-null value is stored as
                        // Parcelable or Serializable by OvertimeTypeVo's interfaces, and a class
                        // with neither throws UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(OvertimeTypeVo.class) || overtimeTypeVo == null) {
                            bundle.putParcelable("overtimeType", (Parcelable) Parcelable.class.cast(overtimeTypeVo));
                        } else if (Serializable.class.isAssignableFrom(OvertimeTypeVo.class)) {
                            bundle.putSerializable("overtimeType", (Serializable) Serializable.class.cast(overtimeTypeVo));
                        } else {
                            throw new UnsupportedOperationException(OvertimeTypeVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        bundle.putSerializable("overtimeType", null);
                    }
                    baseFragment.navigateWithArgsIfLabel(R.id.action_workOvertimeRecordAddFragment_to_overtimeTypeSheetListFragment, bundle, "WorkOvertimeRecordAddFragment");
                    return;
                } else if (Intrinsics.areEqual(str, PageEventEnums.LeaveSalaryTypeSheetListFragment.name())) {
                    // The salary-type sheet is opened without an argument bundle.
                    baseFragment.navigateIfLabel(R.id.action_workOvertimeRecordAddFragment_to_leaveSalaryTypeSheetListFragment, "WorkOvertimeRecordAddFragment");
                    return;
                } else {
                    return;
                }
            case 1:
                BaseFragment baseFragment2 = this.fragment;
                LeaveTypeEvent leaveTypeEvent = (LeaveTypeEvent) obj;
                int defaultTab2 = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                HashMap hashMap2 = new HashMap();
                LeaveType leaveType = leaveTypeEvent.getLeaveType();
                // A null leave type in the event throws IllegalArgumentException below, before any
                // navigation happens.
                if (leaveType != null) {
                    hashMap2.put("leaveType", leaveType);
                    LeaveTypeFragmentArgs leaveTypeFragmentArgs = new LeaveTypeFragmentArgs(hashMap2);
                    Bundle bundle2 = new Bundle();
                    if (leaveTypeFragmentArgs.argValues.containsKey("leaveType")) {
                        LeaveType leaveType2 = (LeaveType) leaveTypeFragmentArgs.argValues.get("leaveType");
                        // The same Parcelable-or-Serializable choice as for overtimeType, applied
                        // to LeaveType.
                        if (Parcelable.class.isAssignableFrom(LeaveType.class) || leaveType2 == null) {
                            bundle2.putParcelable("leaveType", (Parcelable) Parcelable.class.cast(leaveType2));
                        } else if (Serializable.class.isAssignableFrom(LeaveType.class)) {
                            bundle2.putSerializable("leaveType", (Serializable) Serializable.class.cast(leaveType2));
                        } else {
                            throw new UnsupportedOperationException(LeaveType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        bundle2.putSerializable("leaveType", LeaveType.PAID_LEAVE);
                    }
                    baseFragment2.navigateWithArgsIfLabel(R.id.action_workOvertimeRecordAddFragment_to_leaveTypeFragment, bundle2, "WorkOvertimeRecordAddFragment");
                    return;
                }
                throw new IllegalArgumentException("Argument \"leaveType\" is marked as non-null but was passed a null value.");
            case 2:
                BaseFragment baseFragment3 = this.fragment;
                OpenTextEvent openTextEvent = (OpenTextEvent) obj;
                int i2 = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(baseFragment3, "this$0");
                // The event's current text and its target are forwarded as the name and target
                // arguments of the input page.
                String text = openTextEvent.getText();
                String target = openTextEvent.getTarget();
                HashMap hashMap3 = new HashMap();
                // Fixed hint and title strings plus inputType 1 configure the input page;
                // InputTextFragmentArgs.toBundle turns the whole map into the navigation bundle.
                hashMap3.put("hint", "请填写备注");
                hashMap3.put("title", "备注");
                hashMap3.put("name", text);
                hashMap3.put("inputType", 1);
                hashMap3.put("target", target);
                baseFragment3.navigateWithArgsIfLabel(R.id.action_workOvertimeRecordAddFragment_to_inputTextFragment, new InputTextFragmentArgs(hashMap3).toBundle(), "WorkOvertimeRecordAddFragment");
                return;
            case 3:
                WorkOvertimeRecordAddFragment workOvertimeRecordAddFragment = this.fragment;
                BackEvent backEvent = (BackEvent) obj;
                int i3 = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(workOvertimeRecordAddFragment, "this$0");
                // Only back events whose target names this fragment pop the back stack through
                // navigateUp; all others are ignored.
                if (Intrinsics.areEqual(backEvent.getTarget(), "WorkOvertimeRecordAddFragment")) {
                    NavHostFragment.findNavController(workOvertimeRecordAddFragment).navigateUp();
                    return;
                }
                return;
            default:
                WorkOvertimeRecordAddFragment workOvertimeRecordAddFragment2 = this.fragment;
                List list = (List) obj;
                int i4 = WorkOvertimeRecordAddFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(workOvertimeRecordAddFragment2, "this$0");
                WorkOvertimeRecordAddViewModel workOvertimeRecordAddViewModel = workOvertimeRecordAddFragment2.vm;
                if (workOvertimeRecordAddViewModel != null) {
                    // The dates list is refilled in place, so the LiveData value object stays the
                    // same; if it holds no list yet, neither the dates nor the count text change.
                    ArrayList value = workOvertimeRecordAddViewModel.getDates().getValue();
                    if (value != null) {
                        value.clear();
                        value.addAll(list);
                        WorkOvertimeRecordAddViewModel workOvertimeRecordAddViewModel2 = workOvertimeRecordAddFragment2.vm;
                        if (workOvertimeRecordAddViewModel2 != null) {
                            // The count text is built from the refilled list's size; for example,
                            // three dates give 已选择3个.
                            workOvertimeRecordAddViewModel2.getDateText().set("已选择" + value.size() + "个");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
        }
    }
}
