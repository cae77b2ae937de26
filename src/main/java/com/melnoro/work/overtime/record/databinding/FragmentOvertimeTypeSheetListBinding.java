/*
 * Declares the binding base for the overtime-type sheet list. It holds the RecyclerView supplied
 * by the subclass and two bindable slots, a view model and a click proxy, that a subclass fills.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment;
import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListViewModel;

public abstract class FragmentOvertimeTypeSheetListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  public OvertimeTypeSheetListViewModel viewModel;
  @Bindable
  public OvertimeTypeSheetListFragment.ClickProxy clickHandler;

  /**
   * The subclass passes in the RecyclerView it found while mapping views; it is stored in a final
   * field and never replaced.
   */
  public FragmentOvertimeTypeSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
