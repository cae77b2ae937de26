/*
 * Binds the working day setting screen's day list to its view model. Three dirty bits drive the
 * flow: 0x1 for the observed state layout, 0x2 for a new view model, and 0x4 for a full rebind.
 * setVariable and onFieldChange set these bits; executeBindings clears them under a lock and
 * updates the adapter only when the view model changes, but updates the empty view for any change.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.ui.workingday.setting.WorkingDaySettingViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentWorkingDaySettingBindingImpl extends FragmentWorkingDaySettingBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces this to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentWorkingDaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the day list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentWorkingDaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the state layout under id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerDays.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock so that changes during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = mViewModel;
        // Mask 7 covers all three bits, so any pending change enters the read phase.
        long viewModelDirtyFlags = 7L & dirtyFlags;
        ObservableInt viewModelStateLayout;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter viewModelItemBindingAdapter;

        if (viewModelDirtyFlags != 0L) {
                // Adapter and decoration are read only for a new view model or a full rebind, not
                // when the state layout alone changes.
                if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                    viewModelItemBindingAdapter = viewModel.adapter;
                    viewModelItemDecoration = viewModel.itemDecoration;
                } else {
                    viewModelItemBindingAdapter = null;
                    viewModelItemDecoration = null;
                }
                if (viewModel != null) {
                    viewModelStateLayout = viewModel.stateLayout;
                } else {
                    viewModelStateLayout = null;
                }
                // Re-registers id 0 on each pass with a set bit, so a new view model's state
                // layout replaces the old observer and a null one removes it.
                updateRegistration(0, viewModelStateLayout);
                if (viewModelStateLayout != null) {
                    viewModelStateLayout.get();
                }
        } else {
            viewModelStateLayout = null;
            viewModelItemBindingAdapter = null;
            viewModelItemDecoration = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0L) {
            // The list uses a linear layout manager with the view model's adapter and decoration.
            RecyclerBindingAdapters.bindAdapter(this.recyclerDays, viewModelItemBindingAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null, null);
        }
        if (viewModelDirtyFlags != 0L) {
            // Any change, including a state layout change alone, rebinds the empty view; no click
            // listener is passed.
            RecyclerBindingAdapters.bindEmptyView(this.recyclerDays, viewModelStateLayout, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stays false unless the state layout reports a whole-value change.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt viewModelStateLayout = (ObservableInt) object;
        // fieldId 0 marks a change of the whole observable; any other property id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 6 is accepted; it stores the view model, sets bit 0x2, notifies and
        // requests a rebind. Any other id returns false.
        if (6 == variableId) {
            mViewModel = (WorkingDaySettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
