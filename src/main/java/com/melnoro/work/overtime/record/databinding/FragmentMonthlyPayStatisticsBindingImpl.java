/*
 * Binds a statistics screen, whose layout root is a single RecyclerView, to a
 * MonthlyPayStatisticsViewModel. Setting the view model or invalidating sets a dirty bit and
 * requests a rebind. executeBindings then hands the view model's adapter, item list and item
 * decoration, plus a new linear layout manager factory, to RecyclerBindingAdapters.bindAdapter. No
 * field is observed, so changes made inside the view model reach the list only through the adapter
 * itself or a new setVariable call.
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
import com.melnoro.work.overtime.record.ui.dashboard.MonthlyPayStatisticsViewModel;

import ui.recycler.BindingItem;
import ui.recycler.RecyclerBindingAdapters;
import ui.recycler.LinearLayoutManagerFactory;

import java.util.ArrayList;

public class FragmentMonthlyPayStatisticsBindingImpl extends FragmentMonthlyPayStatisticsBinding  {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMonthlyPayStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, because the root view is itself the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentMonthlyPayStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange returns false.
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
                // 0x2 is the full-refresh bit. It lies inside mask 0x3, so the first pass binds
                // the list even while the view model is still null.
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
        // Only variable id 6 is accepted; it sets bit 0x1 and returns true, and any other id
        // returns false.
        if (6 == variableId) {
            this.mViewModel = (MonthlyPayStatisticsViewModel) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthlyPayStatisticsViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelAdapter = null;
        ArrayList<BindingItem> viewModelGetItems = null;

        // With a null view model, the adapter, items and decoration all stay null and are passed
        // to bindAdapter as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.getItems()
                    viewModelGetItems = viewModel.getFooterItems();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the adapter, a LinearLayoutManagerFactory, the items and the decoration are
            // supplied, and every other argument is null. A new factory object is created on each
            // pass.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter, new LinearLayoutManagerFactory(), null, null, viewModelGetItems, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
