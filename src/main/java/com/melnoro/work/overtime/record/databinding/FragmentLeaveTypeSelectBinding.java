/*
 * Declares the slots of the leave-type selection binding: a RecyclerView fixed at construction and
 * a bindable LeaveTypeViewModel. FragmentLeaveTypeSelectBindingImpl assigns that model in
 * setVariable and reads it in executeBindings.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.leave.type.LeaveTypeViewModel;

/**
 * (generated)
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLeaveTypeSelectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  @Bindable
  public LeaveTypeViewModel mViewModel;

  /**
   * recyclerView is final, so a subclass must supply the view here; it cannot set it later.
   */
  public FragmentLeaveTypeSelectBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
