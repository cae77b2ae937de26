/*
 * Carries the optional workRecordVO argument for the add screen and converts it in both
 * directions. fromBundle reads the value out of a Bundle into the arguments map, and toBundle
 * writes it from that map into a new Bundle. Unlike the details arguments, a missing key or a null
 * value is accepted and stored as null, so the getter may return null. fromBundle always stores
 * the key, so any two instances it builds from bundles holding the same record are equal.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

import java.io.Serializable;
import java.util.HashMap;

public class WorkOvertimeRecordAddFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name, shared by the constructors, fromBundle, toBundle and the getter.
   */
  public final HashMap arguments = new HashMap();

  private WorkOvertimeRecordAddFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public WorkOvertimeRecordAddFragmentArgs(HashMap argumentsMap) {
    // Copies the entries; the values stay shared references.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  
  public static WorkOvertimeRecordAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkOvertimeRecordAddFragmentArgs __outArgs = new WorkOvertimeRecordAddFragmentArgs();
    // Needed so the Bundle can rebuild the WorkRecordVO object with this app's classes.
    bundle.setClassLoader(WorkOvertimeRecordAddFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workRecordVO")) {
      if (Parcelable.class.isAssignableFrom(WorkRecordVO.class)
          || Serializable.class.isAssignableFrom(WorkRecordVO.class)) {
        WorkRecordVO workRecordVO = (WorkRecordVO) bundle.get("workRecordVO");
        // No null check: a stored null is allowed, matching the nullable getter.
        __outArgs.arguments.put("workRecordVO", workRecordVO);
      } else {
        throw new UnsupportedOperationException(WorkRecordVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored explicitly as null, so equals treats it the same as a bundle that
      // held null.
      __outArgs.arguments.put("workRecordVO", null);
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  
  public WorkRecordVO getWorkRecordVO() {
    return (WorkRecordVO) arguments.get("workRecordVO");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("workRecordVO")) {
      WorkRecordVO workRecordVO = (WorkRecordVO) arguments.get("workRecordVO");
      // Null goes through the Parcelable branch regardless of the class, and Parcelable is
      // preferred when the class implements both.
      if (Parcelable.class.isAssignableFrom(WorkRecordVO.class) || workRecordVO == null) {
        __outBundle.putParcelable("workRecordVO", (Parcelable) Parcelable.class.cast(workRecordVO));
      } else if (Serializable.class.isAssignableFrom(WorkRecordVO.class)) {
        __outBundle.putSerializable("workRecordVO", (Serializable) Serializable.class.cast(workRecordVO));
      } else {
        throw new UnsupportedOperationException(WorkRecordVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is always written, so a bundle from toBundle always has workRecordVO present for
      // fromBundle.
      __outBundle.putSerializable("workRecordVO", null);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkOvertimeRecordAddFragmentArgs that = (WorkOvertimeRecordAddFragmentArgs) object;
    // Compares key presence before values, so an instance without the key differs from one that
    // stores null.
    if (arguments.containsKey("workRecordVO") != that.arguments.containsKey("workRecordVO")) {
      return false;
    }
    if (getWorkRecordVO() != null ? !getWorkRecordVO().equals(that.getWorkRecordVO()) : that.getWorkRecordVO() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null record contributes 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getWorkRecordVO() != null ? getWorkRecordVO().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as WorkOvertimeRecordAddFragmentArgs{workRecordVO=null} when no record is
    // set.
    return new StringBuilder("WorkOvertimeRecordAddFragmentArgs{"
        + "workRecordVO=")
        .append(getWorkRecordVO())
        .append("}")
        .toString();
  }
}
