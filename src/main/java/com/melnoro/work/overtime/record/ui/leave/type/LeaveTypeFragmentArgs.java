/*
 * Reads the leave type argument from a navigation Bundle into a name-keyed map. Unlike an optional
 * argument, it is non-null: an absent key gives PAID_LEAVE, and a key present with a null value
 * throws IllegalArgumentException. equals, hashCode and toString all read through getLeaveType.
 */
package com.melnoro.work.overtime.record.ui.leave.type;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.enums.LeaveType;

import java.io.Serializable;
import java.util.HashMap;

public class LeaveTypeFragmentArgs implements NavArgs {
  public final HashMap argValues = new HashMap();

  private LeaveTypeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LeaveTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LeaveTypeFragmentArgs __result = new LeaveTypeFragmentArgs();
    // Sets the class loader so the Bundle can resolve LeaveType when it reads the value.
    bundle.setClassLoader(LeaveTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leaveType")) {
      // Throws before reading if LeaveType is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(LeaveType.class) &&!Serializable.class.isAssignableFrom(LeaveType.class)) {
        throw new UnsupportedOperationException(LeaveType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LeaveType leaveType = (LeaveType) bundle.get("leaveType");
      // A key explicitly mapped to null is treated as an error and is not replaced by the default.
      if (leaveType == null) {
        throw new IllegalArgumentException("Argument \"leaveType\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("leaveType", leaveType);
    } else {
      // An absent key yields PAID_LEAVE, so every instance built by fromBundle holds a leave type.
      __result.argValues.put("leaveType", LeaveType.PAID_LEAVE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LeaveType getLeaveType() {
    return (LeaveType) argValues.get("leaveType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeaveTypeFragmentArgs that = (LeaveTypeFragmentArgs)object;
    if (argValues.containsKey("leaveType") != that.argValues.containsKey("leaveType")) {
      return false;
    }
    if (getLeaveType() != null ? !getLeaveType().equals(that.getLeaveType()) : that.getLeaveType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 plus the leave type's hash.
    result = 31 * result + (getLeaveType() != null ? getLeaveType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LeaveTypeFragmentArgs{"
        + "leaveType=" + getLeaveType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public LeaveTypeFragmentArgs(HashMap map) {
    // Copies the caller's entries unchecked, because the null rule and the PAID_LEAVE default
    // apply only in fromBundle.
    argValues.putAll(map);
  }
}
