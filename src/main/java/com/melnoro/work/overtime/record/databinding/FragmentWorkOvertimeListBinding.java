/*
 * Holds the list screen's RecyclerView and the list view model its layout binds to. A subclass
 * fills these in from the inflated layout and decides when the view model's data is applied.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.work.list.WorkOvertimeListViewModel;

public abstract class FragmentWorkOvertimeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public WorkOvertimeListViewModel viewModel;

    /**
     * The RecyclerView arrives already found, so this final field is set once, right after the
     * required super call.
     */
    public FragmentWorkOvertimeListBinding(Object _bindingComponent,
                                           View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
