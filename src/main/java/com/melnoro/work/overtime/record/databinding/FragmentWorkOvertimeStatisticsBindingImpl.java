/*
 * Binds the statistics screen's single RecyclerView to its view model. Setting the view model
 * marks bit 0x1 and requests a rebind. executeBindings then reads the adapter, header items,
 * footer items and item decoration from it and hands them, with a new linear layout manager
 * factory, to one bindAdapter call. Nothing is observed, so later changes inside the view model
 * reach the list only when the variable is set again or invalidateAll runs.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

import ui.recycler.BindingItem;
import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import java.util.ArrayList;

public class FragmentWorkOvertimeStatisticsBindingImpl extends FragmentWorkOvertimeStatisticsBinding  {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWorkOvertimeStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped and no id table is needed, so the RecyclerView comes back at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentWorkOvertimeStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial-binding bit 0x2 is set. The 0x3 mask in executeBindings covers it,
            // so the first pass binds even before any view model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted; any other id returns false and marks nothing dirty.
            if (6 == variableId) {
                this.mViewModel = (WorkOvertimeStatisticsViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a view model set during binding sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<BindingItem> viewModelGetHeaderItems = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ArrayList<BindingItem> viewModelGetFooterItems = null;
        WorkOvertimeStatisticsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model every value stays null, and bindAdapter receives null for the
                // adapter, items and decoration.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.getHeaderItems()
                    viewModelGetHeaderItems = viewModel.getHeaderItems();
                    // read viewModel.getFooterItems()
                    viewModelGetFooterItems = viewModel.getFooterItems();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Argument positions follow bindAdapter's parameter list, with footers in the sixth
            // slot and headers in the seventh. A new LinearLayoutManagerFactory is created on
            // every pass.
            RecyclerBindingAdapters.bindAdapter(
                this.recyclerView, 
                viewModelAdapter, 
                new LinearLayoutManagerFactory(),
                null, 
                null, 
                viewModelGetFooterItems, 
                viewModelGetHeaderItems, 
                null, 
                viewModelItemDecoration, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
