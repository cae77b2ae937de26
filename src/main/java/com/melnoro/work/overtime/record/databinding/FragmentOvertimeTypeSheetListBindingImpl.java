/*
 * Connects a layout of two FrameLayouts and a RecyclerView to a view model and a click proxy.
 * setVariable stores either variable, sets its dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock. It then pushes the view model's adapter
 * and item decoration into the RecyclerView, and on a full rebind only it attaches the click
 * listener to the inner FrameLayout. A click there comes back through _internalCallbackOnClick,
 * which makes the click proxy's fragment navigate along one fixed action.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

public class FragmentOvertimeTypeSheetListBindingImpl extends FragmentOvertimeTypeSheetListBinding implements BindingClickListener.ClickCallback {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): full rebind
    flag mapping end*/
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Built in the constructor with this binding as its ClickCallback and source id 1, and set on
     * mboundView1 only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentOvertimeTypeSheetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views: index 0 is the root FrameLayout, 1 the inner
        // FrameLayout and 2 the RecyclerView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentOvertimeTypeSheetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits in one locked step means a setVariable landing mid-pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        com.peldetro.brvahbinding.CSItemBindingAdapter viewModelAdapter = null;
        // Read once, so the whole pass uses one instance even if setVariable replaces it
        // meanwhile.
        com.melnoro.work.overtime.record.base.BaseBindingViewModel viewModel = this.viewModel;

        // 0x5 is the view-model bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setVariable(6, ...) dirtyFlags is 0x1 and this block runs, while the clickHandler bit
        // 0x2 alone selects nothing here. A null view model leaves both values null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelAdapter = viewModel.adapter;
                viewModelItemDecoration = viewModel.itemDecoration;
            }
        }
        // Only a full rebind attaches the listener; a later change of click proxy needs no
        // reattachment because the callback reads this.clickHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every pass with 0x1 or 0x4 hands the adapter, the item decoration and a new
            // LinearLayoutManagerFactory to bindAdapter; all other options are null.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null,
                    null);
        }
    }

    /**
     * sourceId is not read because mCallback1 is the only callback. With no click proxy set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Read at click time, so the proxy most recently given to setVariable is the one used.
        com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment.ClickProxy clickHandler = this.clickHandler;
        com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment clickHandlerFragment = null;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandlerFragment = clickHandler.getFragment();

            clickHandlerFragment.navigateTo(com.melnoro.work.overtime.record.R.id.action_overtimeTypeSheetListFragment_to_salarySettingFragment);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setVariable or invalidateAll until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // variable ids: 6 = viewModel, 2 = clickHandler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 or 2 returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListViewModel) variable;
            synchronized(this) {
                // Only marks the bit and requests a rebind; the views change when executeBindings
                // runs.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.clickHandler = (com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is no change to react to.
        return false;
    }
}
