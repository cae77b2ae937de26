/*
 * Binds a small menu with edit and delete entries to a MoreOperateViewModel and a click proxy. The
 * view model's showEdit and showDelete LiveData are observed in slots 0 and 1 and control each
 * entry's visibility; a change sets its own dirty bit, and executeBindings refreshes only the
 * matching view. A tap builds an OptMoreEvent from the view model's extra and title plus an edit
 * or delete code. It sets that event on the shared view model's optMoreEvent LiveData and then
 * navigates up.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import callback.BindingClickListener;

import com.melnoro.work.overtime.record.domain.event.OptMoreEvent;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.operate.MoreOperateFragment;
import com.melnoro.work.overtime.record.ui.operate.MoreOperateViewModel;


import java.util.Objects;

public class FragmentMoreOperateBindingImpl extends FragmentMoreOperateBinding implements BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final AppCompatTextView editView;
    @NonNull
    public final AppCompatTextView deleteView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentMoreOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root in 0, edit in 1 and delete in 2; no view is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentMoreOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slot 0 for showEdit and slot 1 for showDelete.
        super(bindingComponent, root, 2
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.editView = (AppCompatTextView) bindings[1];
        this.editView.setTag(null);
        this.deleteView = (AppCompatTextView) bindings[2];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask (0x17, 0x15, 0x16 and 0x10), so one full pass
                // sets both visibilities and attaches both listeners.
                mDirtyFlags = 0x10L;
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
        // Id 6 sets the view model (bit 0x4) and id 2 sets the click proxy (bit 0x8); other ids
        // return false. No mask tests bit 0x8, because clicks read mClickHandler at tap time.
        boolean variableSet = true;
        if (6 == variableId) {
            this.mViewModel = (MoreOperateViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mClickHandler = (MoreOperateFragment.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // Slot 0 is showEdit and slot 1 is showDelete, as registered in executeBindings. A
        // whole-value change (fieldId 0) sets bit 0x1 or 0x2 and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelShowEdit = (MutableLiveData) object;
                // field id 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData viewModelShowDelete = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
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
        MoreOperateViewModel viewModel = mViewModel;
        boolean viewModelShowEditBoolean = false;
        LiveData<Boolean> viewModelShowEdit = null;
        Boolean viewModelShowEditGetValue = null;
        boolean viewModelShowDeleteBoolean = false;
        LiveData<Boolean> viewModelShowDelete = null;
        Boolean viewModelShowDeleteGetValue = null;

        // The outer mask 0x17 skips both reads when only the click proxy changed. The inner masks
        // 0x15 and 0x16 split the work, so a showDelete change (bit 0x2) rereads only showDelete.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEdit
                        viewModelShowEdit = viewModel.showEdit;
                    }
                    // Registering null clears any observation left over from an earlier view
                    // model; LiveData changes arrive only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelShowEdit);


                    if (viewModelShowEdit != null) {
                        // read viewModel.showEdit.getValue()
                        viewModelShowEditGetValue = viewModelShowEdit.getValue();
                    }


                    // A missing view model, LiveData or value unboxes to false, and that false is
                    // what bindVisible receives.
                    viewModelShowEditBoolean = ViewDataBinding.safeUnbox(viewModelShowEditGetValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDelete
                        viewModelShowDelete = viewModel.showDelete;
                    }
                    updateLiveDataRegistration(1, viewModelShowDelete);


                    if (viewModelShowDelete != null) {
                        // read viewModel.showDelete.getValue()
                        viewModelShowDeleteGetValue = viewModelShowDelete.getValue();
                    }


                    viewModelShowDeleteBoolean = ViewDataBinding.safeUnbox(viewModelShowDeleteGetValue);
            }
        }
        // Listeners are attached once, on the full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.editView, mCallback1);
            ViewBindingAdapters.bindClickWithDebouncing(this.deleteView, mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.bindVisible(this.editView, viewModelShowEditBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.bindVisible(this.deleteView, viewModelShowDeleteBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Like every case, the tap is ignored when no click proxy is set.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                MoreOperateFragment.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    Objects.requireNonNull(clickHandler);
                    String itemName;
                    // The extra value is passed exactly as LiveData returns it, possibly null,
                    // while a null title becomes an empty string. The third argument marks this as
                    // the edit choice.
                    OptMoreEvent event = new OptMoreEvent(clickHandler.getFragment().getViewModel().getExtra().getValue(),
                            (itemName = clickHandler.getFragment().getViewModel().getTitle().getValue()) != null ? itemName : "",
                            OptMoreEvent.Companion.getON_EDIT());
                    SharedViewModel sharedViewModel = clickHandler.getFragment().sharedViewModel;
                    sharedViewModel.getOptMoreEvent().setValue(event);
                    MoreOperateFragment fragment = clickHandler.getFragment();
                    Objects.requireNonNull(fragment);
                    // The event is set before navigateUp, so it is already held in the shared
                    // LiveData by the time this destination is left.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                MoreOperateFragment.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    Objects.requireNonNull(clickHandler);
                    String itemName;
                    // This case matches the edit case except for the event code, which here comes
                    // from OptMoreEvent.Companion.getON_DEL().
                    OptMoreEvent event = new OptMoreEvent(clickHandler.getFragment().getViewModel().getExtra().getValue(),
                            (itemName = clickHandler.getFragment().getViewModel().getTitle().getValue()) != null ? itemName : "",
                            OptMoreEvent.Companion.getON_DEL());
                    SharedViewModel sharedViewModel = clickHandler.getFragment().sharedViewModel;
                    sharedViewModel.getOptMoreEvent().setValue(event);
                    MoreOperateFragment fragment = clickHandler.getFragment();
                    Objects.requireNonNull(fragment);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEdit
        flag 1 (0x2L): viewModel.showDelete
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
