/*
 * Describes the navigation action from the leave salary type sheet list to the text input screen;
 * getActionId returns the action's resource id, which NavController uses to find the destination.
 */
package com.melnoro.work.overtime.record.ui.leave.salary.type;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

public class LeaveSalaryTypeSheetListFragmentDirections$ActionLeaveSalaryTypeSheetListFragmentToInputTextFragment implements NavDirections {
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeaveSalaryTypeSheetListFragmentDirections$ActionLeaveSalaryTypeSheetListFragmentToInputTextFragment that = (LeaveSalaryTypeSheetListFragmentDirections$ActionLeaveSalaryTypeSheetListFragmentToInputTextFragment)object;
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    getActionId();
    throw null;
  }

  @Override
  public int getActionId() {
    // Id of this action's entry in the app's navigation resources. It is tied to this list screen
    // and is distinct from any other screen's action to the same input destination.
    return R.id.action_leaveSalaryTypeSheetListFragment_to_inputTextFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outArgs = new Bundle();
    throw null;
  }
}
