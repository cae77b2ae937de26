/*
 * Binds the leave salary type sheet's RecyclerView to the view model's adapter, item decoration
 * and page ObservableInt. Bits are 0x1 for a page change, 0x2 for a new view model and 0x4 for a
 * full rebind. Unlike the two list bindings above, every set bit re-reads all three values and
 * calls bindAdapter, because the page is one of its arguments.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.ui.leave.salary.type.LeaveSalaryTypeSheetListVewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentLeaveSalaryTypeSheetListBindingImpl extends FragmentLeaveSalaryTypeSheetListBinding {
    public long mDirtyFlags = -1L;

    public FragmentLeaveSalaryTypeSheetListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two views are mapped: the root FrameLayout and the list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private FragmentLeaveSalaryTypeSheetListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field, id 0, is reserved for the page ObservableInt.
        super(dataBindingComponent, view, 1, ((RecyclerView) (bindings[1])));
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handledVariable;
        handledVariable = true;
        if (6 == variableId) {
            this.mVm = (LeaveSalaryTypeSheetListVewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableInt mVmPage = null;
        RecyclerView.ItemDecoration mVmItemDecoration = null;
        CSItemBindingAdapter mVmAdapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingViewModel mVm = this.mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, all three values stay null, and bindAdapter still runs with
            // them.
            if (mVm != null) {
                mVmAdapter = mVm.adapter;
                mVmItemDecoration = mVm.itemDecoration;
                mVmPage = mVm.page;
            }
            // Points local field 0 at the current page. Null stops watching the previous one.
            updateRegistration(0, mVmPage);

            if (mVmPage != null) {
                mVmPage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A page change alone (flags 0x1) still passes the adapter and decoration again, along
            // with the page ObservableInt itself.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, mVmAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, mVmItemDecoration, null, null, null, mVmPage, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((mDirtyFlags) != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers every step, because both masks in executeBindings are 0x7.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmPage((ObservableInt) object, fieldId);
    }

    private boolean onChangeVmPage(ObservableInt vmPage, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so that a rebind follows.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
