/*
 * Represents one navigation action as a NavDirections object with no fields. getActionId hands the
 * navigation controller the generated id that it looks up in the navigation graph.
 */
package com.melnoro.work.overtime.record.ui.backup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

/**
 * 除 getActionId 外，各方法都会抛出 NullPointerException（equals 仅在与同类的其他实例比较时）。
 */
public  class DataBackupFragmentDirections$ActionDataBackupFragmentToInputTextFragment implements NavDirections {

  @Override
  public int getActionId() {
    // Read from R at call time instead of kept in a field, so it matches the ids of the current
    // build.
    return R.id.action_dataBackupFragment_to_inputTextFragment;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    new Bundle();
    throw null;
  }

  @Override
  public boolean equals(Object object) {
    // The same instance is equal without further work.
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so null, other types and subclass instances never
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DataBackupFragmentDirections$ActionDataBackupFragmentToInputTextFragment that = (DataBackupFragmentDirections$ActionDataBackupFragmentToInputTextFragment) object;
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
}
