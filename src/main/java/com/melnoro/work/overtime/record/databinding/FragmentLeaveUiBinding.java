/*
 * Holds the four bindable variables of the leave UI layout: two view models, the fragment and its
 * EmptyHandler listener. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and declares no view fields.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.work.LeaveUIFragment;
import com.melnoro.work.overtime.record.ui.work.LeaveUIViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkerHoursViewModel;

/**
 * (generated)
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLeaveUiBinding extends ViewDataBinding {
  // variables
  @Bindable
  public LeaveUIViewModel mLeaveUiViewModel;
  @Bindable
  public LeaveUIFragment mLeaveUiFragment;
  /**
   * Like every variable here, this starts as null and changes only by direct assignment, because
   * the constructor takes none of them.
   */
  @Bindable
  public WorkerHoursViewModel mWorkerHoursViewModel;
  @Bindable
  public LeaveUIFragment.EmptyHandler mListener;

  // the radio buttons are accepted but not kept
  public FragmentLeaveUiBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RadioButton rbDayOff, RadioButton rbLeave) {
    super(bindingComponent, root, localFieldCount);
  }
}
