/*
 * Binds a LeaveStatisticsViewModel to the one RecyclerView this layout maps, held in mboundView0.
 * setVariable stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read the model's adapter, item decoration, header list and footer list,
 * then push them through RecyclerBindingAdapters.bindAdapter with a linear layout manager.
 * mDirtyFlags is the only state these methods share, and each method here reads or writes it
 * inside synchronized(this).
 */
package com.melnoro.work.overtime.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

import ui.recycler.BindingItem;
import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import java.util.ArrayList;

public class FragmentLeaveStatisticsBindingImpl extends FragmentLeaveStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView mboundView0;

    public FragmentLeaveStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single view kept, the RecyclerView at index
        // 0. There are no included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing observable is registered, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after mboundView0 is assigned, so the rebind it requests has a
        // view to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests against mask 0x3, so
                // bit 0x2 alone forces the same full reread as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or an invalidate, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted; any other id changes nothing and returns false, so the caller
        // learns this layout has no such variable. Example: setVariable(6, vm) sets bit 0x1, and
        // 0x1 & 0x3 is nonzero, so the requested rebind reads vm.
        boolean variableSet = true;
        // 6 is the id of the viewModel binding variable
        if (6 == variableId) {
            this.mVm = (LeaveStatisticsViewModel) variable;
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
        // Flags are copied and zeroed in one locked step, so a setVariable arriving while bindings
        // run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> androidxDatabindingViewDataBindingSafeUnboxMViewModelAdapter = null;
        ArrayList<BindingItem> androidxDatabindingViewDataBindingSafeUnboxMViewModelHeaderItems = null;
        RecyclerView.ItemDecoration androidxDatabindingViewDataBindingSafeUnboxMViewModelItemDecoration = null;
        ArrayList<BindingItem> androidxDatabindingViewDataBindingSafeUnboxMViewModelFooterItems = null;
        LeaveStatisticsViewModel viewModel = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null, and bindAdapter is still called
                // with them, because the mask test above does not depend on the model.
                if (viewModel != null) {
                    // read viewModel.adapter
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelAdapter = viewModel.adapter;
                    // read viewModel.getHeaderItems()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelHeaderItems = viewModel.getHeaderItems();
                    // read viewModel.itemDecoration
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.getFooterItems()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelFooterItems = viewModel.getFooterItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new LinearLayoutManagerFactory is made on each pass. Footer items come before
            // header items in this argument list, and every slot not fed from the model gets null.
            RecyclerBindingAdapters.bindAdapter(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMViewModelAdapter, new LinearLayoutManagerFactory(), null, null, androidxDatabindingViewDataBindingSafeUnboxMViewModelFooterItems, androidxDatabindingViewDataBindingSafeUnboxMViewModelHeaderItems, null, androidxDatabindingViewDataBindingSafeUnboxMViewModelItemDecoration, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
