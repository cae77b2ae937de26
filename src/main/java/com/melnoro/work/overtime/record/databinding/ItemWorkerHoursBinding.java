/*
 * Declares the abstract binding for a worker-hours item, holding the click handler and the
 * worker-hours value that the concrete binding reads for display and for click dispatch.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo;

import listener.ItemClickHandler;

public abstract class ItemWorkerHoursBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ItemClickHandler mHandler;
  @Bindable
  public WorkerHoursVo mWorkerHours;

  public ItemWorkerHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
