/*
 * Describes a navigation action from the overtime-record add screen to an overtime-type sheet
 * list, carrying one optional OvertimeTypeVo under the key "overtimeType". The value is kept in
 * the arguments map, and getOvertimeType returns it. getArguments writes it into a Bundle through
 * Parcelable or Serializable, whichever the type implements. equals, hashCode and toString all
 * read it through the getter together with getActionId.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;

import java.io.Serializable;
import java.util.HashMap;

public class WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToOvertimeTypeSheetListFragment implements NavDirections {

    /**
     * Holds the only argument, keyed "overtimeType". Its presence or absence is checked separately
     * from its value by equals and getArguments.
     */
    public final HashMap arguments = new HashMap();

    private WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToOvertimeTypeSheetListFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_workOvertimeRecordAddFragment_to_overtimeTypeSheetListFragment;
    }

    @Nullable
    public OvertimeTypeVo getOvertimeType() {
        // Null when the key is absent or mapped to null.
        return (OvertimeTypeVo) arguments.get("overtimeType");
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToOvertimeTypeSheetListFragment that = (WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToOvertimeTypeSheetListFragment) object;
            // Presence is compared first because an absent key and a key mapped to null both make
            // the getter return null.
            if (arguments.containsKey("overtimeType") != that.arguments.containsKey("overtimeType")) {
                return false;
            }
            if (getOvertimeType() != null ? !getOvertimeType().equals(that.getOvertimeType()) : that.getOvertimeType() != null) {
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
        // With a value whose hash is 2, this gives 31 + 2 = 33, and the next step yields 31 * 33 +
        // actionId = 1023 + actionId.
        result = 31 * result + (getOvertimeType() != null ? getOvertimeType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public Bundle getArguments() {

        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("overtimeType")) {
            OvertimeTypeVo overtimeType = (OvertimeTypeVo) arguments.get("overtimeType");
            // Parcelable is tried first. If OvertimeTypeVo is not Parcelable, a null value still
            // goes here and a non-null one moves on to the Serializable check.
            if (Parcelable.class.isAssignableFrom(OvertimeTypeVo.class) || overtimeType == null) {
                __outBundle.putParcelable("overtimeType", (Parcelable) Parcelable.class.cast(overtimeType));
            } else if (Serializable.class.isAssignableFrom(OvertimeTypeVo.class)) {
                __outBundle.putSerializable("overtimeType", (Serializable) Serializable.class.cast(overtimeType));
            } else {
                // Reached only for a non-null value when OvertimeTypeVo implements neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(OvertimeTypeVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without an entry the key is still written with null, so the destination finds
            // "overtimeType" present in the Bundle.
            __outBundle.putSerializable("overtimeType", null);
        }
        return __outBundle;


    }

    @Override
    public String toString() {

        return "ActionWorkOvertimeRecordAddFragmentToOvertimeTypeSheetListFragment(actionId=" + getActionId() + "){"
                + "overtimeType=" + getOvertimeType()
                + "}";

    }


}
