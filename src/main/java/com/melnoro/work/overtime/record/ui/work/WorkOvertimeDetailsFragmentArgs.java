/*
 * Carries the single required workOvertime argument for a navigation destination. fromBundle reads
 * the value out of a Bundle into the arguments map, and getWorkOvertime reads it back from that
 * map. A missing key or a null value makes fromBundle throw, so an instance built through it
 * always holds a non-null record. equals, hashCode and toString all work from the same map entry.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

import java.io.Serializable;
import java.util.HashMap;

public class WorkOvertimeDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, filled by the constructors and fromBundle and read by the
   * getter, so the key string must match in every place.
   */
  public final HashMap arguments = new HashMap();

  private WorkOvertimeDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public WorkOvertimeDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the caller's map do not reach this instance; the
    // values themselves are shared references.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  
  public static WorkOvertimeDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkOvertimeDetailsFragmentArgs __outArgs = new WorkOvertimeDetailsFragmentArgs();
    // Set before any read so the Bundle can rebuild the WorkRecordVO object from its parceled or
    // serialized form.
    bundle.setClassLoader(WorkOvertimeDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workOvertime")) {
      // Checked at run time: if WorkRecordVO is neither Parcelable nor Serializable, a Bundle
      // cannot carry it, and the call fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WorkRecordVO.class)
          || Serializable.class.isAssignableFrom(WorkRecordVO.class)) {
        WorkRecordVO workOvertime = (WorkRecordVO) bundle.get("workOvertime");
        // The argument must be non-null, so a key that is present but holds null is rejected as
        // well, with its own message.
        if (workOvertime == null) {
          throw new IllegalArgumentException("Argument "
              + "\"workOvertime\" is marked as non-null but was passed a null value.");
        }
        __outArgs.arguments.put("workOvertime", workOvertime);
      } else {
        throw new UnsupportedOperationException(WorkRecordVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"workOvertime\" is missing and does not have an android:defaultValue");
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  
  public WorkRecordVO getWorkOvertime() {
    // Unchecked cast; a value of another type put under this key through the public constructor
    // throws ClassCastException here.
    return (WorkRecordVO) arguments.get("workOvertime");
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
    WorkOvertimeDetailsFragmentArgs that = (WorkOvertimeDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance holding an explicit null differs from one
    // without the key, even though both getters return null.
    if (arguments.containsKey("workOvertime") != that.arguments.containsKey("workOvertime")) {
      return false;
    }
    if (getWorkOvertime() != null ? !getWorkOvertime().equals(that.getWorkOvertime()) : that.getWorkOvertime() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A missing or null record adds 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getWorkOvertime() != null ? getWorkOvertime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("WorkOvertimeDetailsFragmentArgs{"
        + "workOvertime=")
        .append(getWorkOvertime())
        .append("}")
        .toString();
  }
}
