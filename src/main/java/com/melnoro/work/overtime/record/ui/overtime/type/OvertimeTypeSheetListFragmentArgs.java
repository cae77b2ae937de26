/*
 * Carries one optional navigation argument, an overtime type value object, in a map keyed by name
 * and read back through a typed getter.
 */
package com.melnoro.work.overtime.record.ui.overtime.type;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;

import java.io.Serializable;
import java.util.HashMap;

public class OvertimeTypeSheetListFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private OvertimeTypeSheetListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OvertimeTypeSheetListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OvertimeTypeSheetListFragmentArgs __result = new OvertimeTypeSheetListFragmentArgs();
    // Gives the bundle this class's loader so that the app's own value class can be restored from
    // it.
    bundle.setClassLoader(OvertimeTypeSheetListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("overtimeType")) {
      OvertimeTypeVo overtimeType;
      if (Parcelable.class.isAssignableFrom(OvertimeTypeVo.class) || Serializable.class.isAssignableFrom(OvertimeTypeVo.class)) {
        // The stored value is cast to OvertimeTypeVo, so a value of another type under this key
        // raises ClassCastException.
        overtimeType = (OvertimeTypeVo) bundle.get("overtimeType");
      } else {
        throw new UnsupportedOperationException(OvertimeTypeVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("overtimeType", overtimeType);
    } else {
      // An absent key still stores a null entry, so getOvertimeType returns null and equals treats
      // the key as present.
      __result.values.put("overtimeType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OvertimeTypeVo getOvertimeType() {
    return (OvertimeTypeVo) values.get("overtimeType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OvertimeTypeSheetListFragmentArgs that = (OvertimeTypeSheetListFragmentArgs) o;
    // Key presence is compared before the value, so an instance built from a map without the key
    // differs from one built by fromBundle, even though both getters return null.
    if (values.containsKey("overtimeType") != that.values.containsKey("overtimeType")) {
      return false;
    }
    if (getOvertimeType() != null ? !getOvertimeType().equals(that.getOvertimeType()) : that.getOvertimeType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null overtime type gives 31 * 1 + 0 = 31.
    result = 31 * result + (getOvertimeType() != null ? getOvertimeType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OvertimeTypeSheetListFragmentArgs{"
        + "overtimeType=" + getOvertimeType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public OvertimeTypeSheetListFragmentArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }
}
