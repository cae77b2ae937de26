/*
 * Binds the list view model onto the screen's RecyclerView: its adapter and item decoration when
 * the view model is set, and its stateLayout value for the empty view whenever that observable
 * changes. Setting viewModel or a change to stateLayout sets bits in mDirtyFlags and requests a
 * rebind. executeBindings uses those bits to run the adapter binding, the empty view binding, or
 * both. stateLayout is watched through local slot 0 and re-registered on each pass that touches
 * it.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.ui.work.list.WorkOvertimeListViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentWorkOvertimeListBindingImpl extends FragmentWorkOvertimeListBinding {

    // dirty flags: 0x1 viewModel.stateLayout, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;

    public FragmentWorkOvertimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the RecyclerView at index 1 can be handed to the super
        // constructor, which has to be the first call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentWorkOvertimeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Invalidate, since we initialized with default values.
        invalidateAll();
    }

    /**
     * Sets the initial bit 0x4, which passes both the 0x6 and 0x7 masks, so the next pass binds
     * both the adapter and the empty view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 6 is accepted: the view model is stored, bit 0x2 is set and a rebind is requested.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (6 == variableId) {
            this.viewModel = (WorkOvertimeListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 holds stateLayout. A whole-object change (fieldId 0) sets 0x1, which rebinds only the
     * empty view.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // field id 0 means all properties of viewModel.stateLayout changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        long stateDirtyFlags = 0x7L & dirtyFlags;
        ObservableInt viewModelStateLayout;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter viewModelAdapter;

        if (stateDirtyFlags != 0L) {
            // Adapter and decoration are read only on view model or initial changes. On a
            // stateLayout-only pass they stay null, and the adapter binding below is skipped by
            // the same 0x6 test.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelAdapter = null;
                viewModelItemDecoration = null;
            }
            if (viewModel != null) {
                // read viewModel.stateLayout
                viewModelStateLayout = viewModel.stateLayout;
            } else {
                viewModelStateLayout = null;
            }
            // Registering the current stateLayout replaces whatever slot 0 watched before, so a
            // replaced view model's old observable no longer updates this screen.
            updateRegistration(0, viewModelStateLayout);

            if (viewModelStateLayout != null) {
                // read viewModel.stateLayout.get()
                viewModelStateLayout.get();
            }
        } else {
            viewModelStateLayout = null;
            viewModelAdapter = null;
            viewModelItemDecoration = null;
        }

        // For example, setting the view model gives 0x2, so both the adapter and the empty view
        // are bound, while a stateLayout change gives 0x1 and only bindEmptyView runs. A new
        // LinearLayoutManagerFactory is made for each adapter binding.
        if ((dirtyFlags & 0x6L) != 0L) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter, new LinearLayoutManagerFactory(), null, null,
                    null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null,
                    null);
        }

        if (stateDirtyFlags != 0L) {
            RecyclerBindingAdapters.bindEmptyView(this.recyclerView, viewModelStateLayout,
                    null, null, false);
        }
    }
}
