/*
 * Describes one navigation action from the details screen to the add screen. getActionId gives the
 * action's resource id, and getArguments packs the optional workRecordVO argument into a new
 * Bundle. The argument lives in the arguments map, which getWorkRecordVO, getArguments, equals,
 * hashCode and toString all read. Equality covers both the argument and the action id.
 */
package com.melnoro.work.overtime.record.ui.work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

import java.io.Serializable;
import java.util.HashMap;

public class WorkOvertimeDetailsFragmentDirections$ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment implements NavDirections {
  /**
   * Map keyed by argument name; the only key used is workRecordVO, and an absent key reads as
   * null.
   */
  public final HashMap arguments = new HashMap();

  private WorkOvertimeDetailsFragmentDirections$ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment() {
  }

  @Override
  public int getActionId() {
    // Resource id that navigation uses to look up this action and its destination in the graph.
    return R.id.action_workOvertimeDetailsFragment_to_workOvertimeRecordAddFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  
  public WorkRecordVO getWorkRecordVO() {
    // Returns null both when the key is absent and when it holds null.
    return (WorkRecordVO) arguments.get("workRecordVO");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workRecordVO")) {
      WorkRecordVO workRecordVO = (WorkRecordVO) arguments.get("workRecordVO");
      // A null value takes the Parcelable branch whatever the class implements, since null needs
      // no conversion; when the class is both Parcelable and Serializable, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(WorkRecordVO.class) || workRecordVO == null) {
        __result.putParcelable("workRecordVO", (Parcelable) Parcelable.class.cast(workRecordVO));
      } else if (Serializable.class.isAssignableFrom(WorkRecordVO.class)) {
        __result.putSerializable("workRecordVO", (Serializable) Serializable.class.cast(workRecordVO));
      } else {
        throw new UnsupportedOperationException(WorkRecordVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no value set, the key is still written as null, so
      // WorkOvertimeRecordAddFragmentArgs.fromBundle finds the key present and stores null.
      __result.putSerializable("workRecordVO", null);
    }
    return __result;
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
    WorkOvertimeDetailsFragmentDirections$ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment that = (WorkOvertimeDetailsFragmentDirections$ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment) object;
    // Key presence counts, so an explicit null and an absent key compare unequal.
    if (arguments.containsKey("workRecordVO") != that.arguments.containsKey("workRecordVO")) {
      return false;
    }
    if (getWorkRecordVO() != null ? !getWorkRecordVO().equals(that.getWorkRecordVO()) : that.getWorkRecordVO() != null) {
      return false;
    }
    // The action id is part of both equality and hashCode, which keeps the two consistent.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWorkRecordVO() != null ? getWorkRecordVO().hashCode() : 0);
    // Example: with a null record, the first step gives 31 * 1 + 0 = 31, and this step gives 31 *
    // 31 + actionId = 961 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as
    // ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment(actionId=N){workRecordVO=null}.
    return new StringBuilder("ActionWorkOvertimeDetailsFragmentToWorkOvertimeRecordAddFragment("
        + "actionId=")
        .append(getActionId())
        .append("){"
        + "workRecordVO=")
        .append(getWorkRecordVO())
        .append("}")
        .toString();
  }
}
