/*
 * Declares the leave salary type sheet's bindable view model and holds its RecyclerView, which the
 * subclass constructor supplies from the mapped views so that it can be final.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.leave.salary.type.LeaveSalaryTypeSheetListVewModel;

public abstract class FragmentLeaveSalaryTypeSheetListBinding extends ViewDataBinding {
    @Bindable
    public LeaveSalaryTypeSheetListVewModel mVm;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentLeaveSalaryTypeSheetListBinding(Object object, View view, int localFieldCount, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
