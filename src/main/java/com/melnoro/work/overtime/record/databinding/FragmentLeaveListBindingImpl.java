/*
 * Binds the leave list screen's RecyclerView to the view model's adapter, item decoration and
 * stateLayout ObservableInt. Bits are 0x1 for a stateLayout change, 0x2 for a new view model and
 * 0x4 for a full rebind. setVariable and the ObservableInt callback set them, and executeBindings
 * takes and clears them under the lock before touching the list.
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
import com.melnoro.work.overtime.record.ui.leave.list.LeaveListViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentLeaveListBindingImpl extends FragmentLeaveListBinding {
    public long mDirtyFlags = -1L;

    public FragmentLeaveListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two views are mapped: the root FrameLayout and the list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private FragmentLeaveListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The list is cast from the mapped views and stored by the base constructor, and one local
        // field is kept for stateLayout.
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
            this.mVm = (LeaveListViewModel) variable;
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
        ObservableInt mVmStateLayout = null;
        RecyclerView.ItemDecoration mVmItemDecoration = null;
        CSItemBindingAdapter mVmAdapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingViewModel mVm = this.mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 leaves out the stateLayout bit. For example, flags of 0x1 skip the adapter reads
            // and bindAdapter and run only bindEmptyView.
            if ((dirtyFlags & 0x6L) != 0 && mVm != null) {
                mVmAdapter = mVm.adapter;
                mVmItemDecoration = mVm.itemDecoration;
            }
            if (mVm != null) {
                mVmStateLayout = mVm.stateLayout;
            }
            // A null view model passes null here, which stops watching the previous stateLayout.
            updateRegistration(0, mVmStateLayout);

            if (mVmStateLayout != null) {
                mVmStateLayout.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, mVmAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, mVmItemDecoration, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindingAdapters.bindEmptyView(this.recyclerView, mVmStateLayout, null, null, false);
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
            // 0x4 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmStateLayout((ObservableInt) object, fieldId);
    }

    private boolean onChangeVmStateLayout(ObservableInt vmStateLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind follows; other ids return
        // false.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
