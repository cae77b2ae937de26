/*
 * Holds the arguments for the navigation action from the item list to the more-operations screen
 * in argValues: two flags, an optional Serializable object and a target string. getArguments turns
 * that map into a Bundle and fills in defaults for absent keys. The getters, equals, hashCode and
 * toString read the map directly, so they see only the keys actually stored.
 */
package com.melnoro.work.overtime.record.ui.item;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;

import java.io.Serializable;
import java.util.HashMap;

public class ItemListFragmentDirections$ActionItemListFragmentToMoreOperateFragment implements NavDirections {
  /**
   * Argument values keyed by "isShowEdit", "isShowDel", "obj" and "target"; getArguments treats a
   * missing key as that argument's default.
   */
  public final HashMap argValues = new HashMap();

  private ItemListFragmentDirections$ActionItemListFragmentToMoreOperateFragment() {
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outArgs = new Bundle();
    if (argValues.containsKey("isShowEdit")) {
      boolean isShowEdit = (boolean) argValues.get("isShowEdit");
      __outArgs.putBoolean("isShowEdit", isShowEdit);
    } else {
      // Absent flags default to true, so both edit and delete are shown unless a caller stores
      // false.
      __outArgs.putBoolean("isShowEdit", true);
    }
    if (argValues.containsKey("isShowDel")) {
      boolean isShowDel = (boolean) argValues.get("isShowDel");
      __outArgs.putBoolean("isShowDel", isShowDel);
    } else {
      __outArgs.putBoolean("isShowDel", true);
    }
    if (argValues.containsKey("obj")) {
      Serializable obj = (Serializable) argValues.get("obj");
      // A null obj takes this branch and is written with putParcelable as null. A non-null one
      // goes to putSerializable below, because Serializable does not extend Parcelable.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || obj == null) {
        __outArgs.putParcelable("obj", (Parcelable) Parcelable.class.cast(obj));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __outArgs.putSerializable("obj", (Serializable) Serializable.class.cast(obj));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no obj the key is written, with a null value, so the receiving side finds "obj"
      // in the Bundle.
      __outArgs.putSerializable("obj", null);
    }
    if (argValues.containsKey("target")) {
      String target = (String) argValues.get("target");
      __outArgs.putString("target", target);
    } else {
      // A missing target falls back to an empty string rather than null.
      __outArgs.putString("target", "");
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  public boolean isShowEdit() {
    return (boolean) argValues.get("isShowEdit");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowDel() {
    return (boolean) argValues.get("isShowDel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Serializable getObj() {
    return (Serializable) argValues.get("obj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) argValues.get("target");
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
    ItemListFragmentDirections$ActionItemListFragmentToMoreOperateFragment that = (ItemListFragmentDirections$ActionItemListFragmentToMoreOperateFragment)object;
    // Each argument is compared first by key presence and then by value, and the action id is
    // compared last.
    if (argValues.containsKey("isShowEdit") != that.argValues.containsKey("isShowEdit")) {
      return false;
    }
    if (isShowEdit() != that.isShowEdit()) {
      return false;
    }
    if (argValues.containsKey("isShowDel") != that.argValues.containsKey("isShowDel")) {
      return false;
    }
    if (isShowDel() != that.isShowDel()) {
      return false;
    }
    if (argValues.containsKey("obj") != that.argValues.containsKey("obj")) {
      return false;
    }
    if (getObj() != null ? !getObj().equals(that.getObj()) : that.getObj() != null) {
      return false;
    }
    if (argValues.containsKey("target") != that.argValues.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (isShowEdit() ? 1 : 0);
    result = 31 * result + (isShowDel() ? 1 : 0);
    result = 31 * result + (getObj() != null ? getObj().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    // For example, with isShowEdit true, isShowDel false and obj and target null, the result goes
    // from 1 to 32, then 992, 30752 and 953312, and ends as 29552672 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionItemListFragmentToMoreOperateFragment(actionId=" + getActionId() + "){"
        + "isShowEdit=" + isShowEdit()
        + ", isShowDel=" + isShowDel()
        + ", obj=" + getObj()
        + ", target=" + getTarget()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_itemListFragment_to_moreOperateFragment;
  }
}
