/*
 * Binds a LeaveTypeViewModel to a RecyclerView and keeps the model's page counter observed. Three
 * dirty bits drive executeBindings: 0x1 when the page ObservableInt reports a change through
 * onFieldChange, 0x2 when setVariable stores a new model, and 0x4 from invalidateAll. Any of them
 * makes executeBindings reread adapter, itemDecoration and page, register page as local field 0
 * and hand all three to RecyclerBindingAdapters.bindAdapter.
 */
package com.melnoro.work.overtime.record.databinding;

import android.util.SparseIntArray;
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
import com.melnoro.work.overtime.record.ui.leave.type.LeaveTypeViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentLeaveTypeSelectBindingImpl extends FragmentLeaveTypeSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentLeaveTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout and index 1 the RecyclerView passed up
        // as recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable, page, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so an invalidate triggers the same full reread
                // as a model or page change.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the viewModel binding variable
        if (6 == variableId) {
            this.mViewModel = (LeaveTypeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reacts only to fieldId 0, the all-properties id an ObservableInt reports when set. Returning
     * true asks the framework for a rebind, which then sees bit 0x1 inside the 0x7 mask.
     */
    private boolean onChangeViewModelPage(ObservableInt ViewModelPage, int fieldId) {
        // 0 is the id meaning all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page ObservableInt registered in executeBindings; no other local id
        // exists, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPage((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSItemBindingAdapter androidrecyclerviewAdapter = null;
        RecyclerView.ItemDecoration androidxDatabindingViewDataBindingSafeUnboxMViewModelRecyclerSelectItemDecoration = null;
        // The model is held as BaseBindingViewModel because adapter, itemDecoration and page are
        // read through that type.
        BaseBindingViewModel viewModel = mViewModel;
        ObservableInt viewModelPage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    androidrecyclerviewAdapter = viewModel.adapter;
                    // read viewModel.itemDecoration
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelRecyclerSelectItemDecoration = viewModel.itemDecoration;
                    // read viewModel.page
                    viewModelPage = viewModel.page;
                }
                // This runs on every pass, null included, so slot 0 follows the page object of the
                // current model and that object's later changes arrive in onFieldChange.
                updateRegistration(0, viewModelPage);


                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    viewModelPage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The ObservableInt itself is passed rather than its value, so bindAdapter gets the
            // page object; header and footer slots stay null for this layout.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, androidrecyclerviewAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, androidxDatabindingViewDataBindingSafeUnboxMViewModelRecyclerSelectItemDecoration, null, null, null, viewModelPage, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
