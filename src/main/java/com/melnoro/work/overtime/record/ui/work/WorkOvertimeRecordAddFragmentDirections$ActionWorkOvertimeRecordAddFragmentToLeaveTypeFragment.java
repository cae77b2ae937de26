/*
 * Describes a navigation action from the overtime-record add screen to a leave-type screen,
 * carrying one LeaveType under the key "leaveType". The value sits in the arguments map, and
 * getLeaveType reads it raw. getArguments turns it into a Bundle and fills in PAID_LEAVE when the
 * key is absent. equals, hashCode and toString compare through the getter and getActionId.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.enums.LeaveType;

import java.io.Serializable;
import java.util.HashMap;

public class WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToLeaveTypeFragment implements NavDirections {

    /**
     * Holds the only argument, keyed "leaveType". Whether the key is present matters to both
     * equals and getArguments.
     */
    public final HashMap arguments = new HashMap();

    private WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToLeaveTypeFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_workOvertimeRecordAddFragment_to_leaveTypeFragment;
    }

    @NonNull
    public LeaveType getLeaveType() {
        // Reads the map directly, so an absent key gives null here rather than the PAID_LEAVE
        // default that getArguments writes.
        return (LeaveType) arguments.get("leaveType");
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToLeaveTypeFragment that = (WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToLeaveTypeFragment) object;
            // An absent entry and one mapped to null give the same getter result, so presence is
            // compared first to keep them apart.
            if (arguments.containsKey("leaveType") != that.arguments.containsKey("leaveType")) {
                return false;
            }
            if (getLeaveType() != null ? !getLeaveType().equals(that.getLeaveType()) : that.getLeaveType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        return false;

    }

    @Override
    public int hashCode() {

        int result = 1;
        result = 31 * result + (getLeaveType() != null ? getLeaveType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public Bundle getArguments() {

        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("leaveType")) {
            LeaveType leaveType = (LeaveType) arguments.get("leaveType");
            // Which branch runs depends on whether LeaveType implements Parcelable. A null value
            // is always stored through putParcelable.
            if (Parcelable.class.isAssignableFrom(LeaveType.class) || leaveType == null) {
                __outBundle.putParcelable("leaveType", (Parcelable) Parcelable.class.cast(leaveType));
            } else if (Serializable.class.isAssignableFrom(LeaveType.class)) {
                __outBundle.putSerializable("leaveType", (Serializable) Serializable.class.cast(leaveType));
            } else {
                throw new UnsupportedOperationException(LeaveType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no entry, the Bundle still gets a value, PAID_LEAVE, so the destination
            // receives that as the default.
            __outBundle.putSerializable("leaveType", LeaveType.PAID_LEAVE);
        }
        return __outBundle;


    }

    @Override
    public String toString() {

        return "ActionWorkOvertimeRecordAddFragmentToLeaveTypeFragment(actionId=" + getActionId() + "){"
                + "leaveType=" + getLeaveType()
                + "}";

    }


}
