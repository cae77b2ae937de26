/*
 * Describes a navigation action from the overtime-record add screen to a text-input screen. It
 * declares no arguments field, so its action id is the only value it defines.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

public class WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToInputTextFragment implements NavDirections {


    @Override
    public int getActionId() {
        // The class has no fields, so this resource id is the only data an instance carries.
        return R.id.action_workOvertimeRecordAddFragment_to_inputTextFragment;
    }



    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        // Null or an object of any other class skips this block and falls through to the final
        // return false.
        if (object != null && getClass() == object.getClass()) {
            WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToInputTextFragment that = (WorkOvertimeRecordAddFragmentDirections$ActionWorkOvertimeRecordAddFragmentToInputTextFragment) object;
            // always fails with a NullPointerException
            throw null;
        }
        return false;

    }

    @Override
    public int hashCode() {

        throw null;
    }

    @NonNull
    @Override
    public Bundle getArguments() {

        new Bundle();
        throw null;


    }

    @Override
    public String toString() {

        getActionId();
        throw null;

    }


}
