/*
 * Describes a navigation action from the overtime-record add screen to a multi-date bottom sheet,
 * carrying one optional list under the key "selectedDateTime". The value lives in the arguments
 * map, and the getter reads it back. getArguments packs it into a Bundle for the destination.
 * equals, hashCode and toString all go through the getter and getActionId, so two actions with the
 * same id and equal lists compare equal.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToDateMultiBottomSheetDialogFragment implements NavDirections {

    /**
     * Holds the only argument, keyed "selectedDateTime". equals and getArguments tell a missing
     * key apart from a key mapped to null.
     */
    public final HashMap arguments = new HashMap();

    private WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToDateMultiBottomSheetDialogFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_workOvertimeRecordAddFragment_to_dateMultiBottomSheetDialogFragment;
    }

    @Nullable
    public ArrayList getSelectedDateTime() {
        // Returns null both when the key is absent and when it maps to null.
        return (ArrayList) arguments.get("selectedDateTime");
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToDateMultiBottomSheetDialogFragment that = (WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToDateMultiBottomSheetDialogFragment) object;
            // Key presence is checked before the values, so an absent entry and an explicit null
            // entry are unequal even though both getters return null.
            if (arguments.containsKey("selectedDateTime") != that.arguments.containsKey("selectedDateTime")) {
                return false;
            }
            if (getSelectedDateTime() != null ? !getSelectedDateTime().equals(that.getSelectedDateTime()) : that.getSelectedDateTime() != null) {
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
        // With no list the result is 31 * 1 + 0 = 31 here, and the next step gives 31 * 31 +
        // actionId = 961 + actionId.
        result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public Bundle getArguments() {

        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("selectedDateTime")) {
            ArrayList selectedDateTime = (ArrayList) arguments.get("selectedDateTime");
            // ArrayList does not implement Parcelable, so this branch runs only for a null list,
            // which is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || selectedDateTime == null) {
                __outBundle.putParcelable("selectedDateTime", (Parcelable) Parcelable.class.cast(selectedDateTime));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                // A non-null list lands here because ArrayList implements Serializable.
                __outBundle.putSerializable("selectedDateTime", (Serializable) Serializable.class.cast(selectedDateTime));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without an entry the key is still written, holding null, so the destination always
            // finds "selectedDateTime" in the Bundle.
            __outBundle.putSerializable("selectedDateTime", null);
        }
        return __outBundle;


    }

    @Override
    public String toString() {

        return "ActionWorkOvertimeRecordAddFragmentToDateMultiBottomSheetDialogFragment(actionId=" + getActionId() + "){"
                + "selectedDateTime=" + getSelectedDateTime()
                + "}";

    }


}
