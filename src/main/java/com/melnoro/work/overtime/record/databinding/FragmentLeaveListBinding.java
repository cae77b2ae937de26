/*
 * Declares the leave list screen's bindable view model and holds its RecyclerView, which the
 * subclass passes in from the mapped views so that it can be a final field.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.leave.list.LeaveListViewModel;

public abstract class FragmentLeaveListBinding extends ViewDataBinding {
    @Bindable
    public LeaveListViewModel mVm;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentLeaveListBinding(Object object, View view, int localFieldCount, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
