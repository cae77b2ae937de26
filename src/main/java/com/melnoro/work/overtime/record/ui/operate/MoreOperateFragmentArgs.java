/*
 * Holds the four navigation arguments of a screen in one map keyed by argument name. The map is
 * filled either from a Bundle, with defaults for absent keys, or from a caller-supplied map as it
 * stands. The typed getters read and cast entries from that map, and equals, hashCode and toString
 * are all built on those getters, so each key they read should be present before they run.
 */
package com.melnoro.work.overtime.record.ui.operate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MoreOperateFragmentArgs implements NavArgs {
  /**
   * Shared by the factory, the map constructor and every getter; fromBundle always stores all four
   * keys, while the map constructor stores only what it is given.
   */
  public final HashMap values = new HashMap();

  private MoreOperateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MoreOperateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreOperateFragmentArgs __result = new MoreOperateFragmentArgs();
    // Points the bundle at this class's loader so that a custom Serializable value under obj can
    // be rebuilt when the bundle is read.
    bundle.setClassLoader(MoreOperateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isShowEdit")) {
      boolean isShowEdit;
      isShowEdit = bundle.getBoolean("isShowEdit");
      __result.values.put("isShowEdit", isShowEdit);
    } else {
      // An absent flag defaults to true, so both the edit and delete options stay on unless the
      // bundle turns them off.
      __result.values.put("isShowEdit", true);
    }
    if (bundle.containsKey("isShowDel")) {
      boolean isShowDel;
      isShowDel = bundle.getBoolean("isShowDel");
      __result.values.put("isShowDel", isShowDel);
    } else {
      __result.values.put("isShowDel", true);
    }
    if (bundle.containsKey("obj")) {
      Serializable obj;
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        // Whatever is stored under obj is cast here, and a value that is not Serializable raises
        // ClassCastException.
        obj = (Serializable) bundle.get("obj");
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("obj", obj);
    } else {
      __result.values.put("obj", null);
    }
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.values.put("target", target);
    } else {
      // An absent target becomes the empty string, but a target key stored with a null value still
      // makes getTarget return null.
      __result.values.put("target", "");
    }
    return __result;
  }

  /**
   * Unboxing a missing entry throws NullPointerException, so a map given to the public constructor
   * must hold both flag keys.
   */
  public boolean isShowDel() {
    return (boolean) values.get("isShowDel");
  }

  public boolean isShowEdit() {
    return (boolean) values.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Serializable getObj() {
    return (Serializable) values.get("obj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) values.get("target");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MoreOperateFragmentArgs that = (MoreOperateFragmentArgs) o;
    if (values.containsKey("isShowEdit") != that.values.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (values.containsKey("isShowDel") != that.values.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (values.containsKey("obj") != that.values.containsKey("obj")) {
      return false;
    }
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (values.containsKey("target") != that.values.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With isShowEdit true, isShowDel false and obj and target null, the result goes 1, 32, 992,
    // 30752, 953312.
    result = 31 * result + (isShowEdit() ? 1 : 0);
    result = 31 * result + (isShowDel() ? 1 : 0);
    result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreOperateFragmentArgs{"
        + "isShowEdit=" + isShowEdit()
        + ", isShowDel=" + isShowDel()
        + ", obj=" + getObj()
        + ", target=" + getTarget()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public MoreOperateFragmentArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }
}
