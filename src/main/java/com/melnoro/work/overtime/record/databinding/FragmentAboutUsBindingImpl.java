/*
 * Binds the about-us page: two text views show values read from the view model, and two more views
 * get debounced click listeners that open the web page fragment. The view model's ObservableField
 * and LiveData are watched in local slots 0 and 1. Their changes, setVariable and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * and updates only the views they cover. Clicks read mClickProxy when they happen and navigate
 * through its fragment.
 */
package com.melnoro.work.overtime.record.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.about.AboutUsFragment;
import com.melnoro.work.overtime.record.ui.about.AboutUsViewModel;
import com.melnoro.work.overtime.record.ui.web.WebFragmentArgs;

import callback.BindingClickListener;

import java.util.HashMap;


public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements BindingClickListener.ClickCallback {

    /**
     * Shows the value of viewModel.getAppName(); mboundView2 shows the value of
     * viewModel.getVersion().
     */
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback20;

    /**
     * Bits: 0x1 getVersion observable changed (slot 0), 0x2 getAppName LiveData changed (slot 1),
     * 0x4 view model set, 0x10 click proxy set, 0x20 full invalidate.
     */
    public long mDirtyFlags = -1;

    public FragmentAboutUsBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: bindings[0] is the root NestedScrollView and bindings[1] to [4]
        // are the text views.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two local field slots: 0 for the getVersion observable and 1 for the getAppName
        // LiveData.
        super(bindingComponent, root, 2);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mCallback19 carries source id 1 and goes on mboundView3; mCallback20 carries id 2 and
        // goes on mboundView4.
        mCallback19 = new BindingClickListener(this, 1);
        mCallback20 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so it rebinds both texts and both click
            // listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id stores its field, sets its dirty bit, notifies property observers and
        // requests a rebind; a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            this.mViewModel = (AboutUsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (5 == variableId) {
            // the layout does not read the shared view model; only its type is checked
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        } else if (2 == variableId) {
            this.mClickProxy = (AboutUsFragment.AboutUsClickProxy) variable;
            synchronized (this) {
                // No branch of executeBindings tests 0x10; the click handler reads mClickProxy at
                // click time.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getVersion ObservableField and slot 1 the getAppName LiveData, as
        // registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelVersionName = null;
        com.melnoro.work.overtime.record.ui.about.AboutUsViewModel viewModel = mViewModel;
        LiveData<String> viewModelVersionName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;

        // 0x27 matches when the view model, either observable or everything is dirty; both sources
        // are fetched here even when only one of them changed.
        if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    viewModelDescription1 = viewModel.getVersion();
                    viewModelVersionName1 = viewModel.getAppName();
                }
            // Example: a LiveData update sets 0x2, so 0x27 and 0x26 match but 0x25 does not, and
            // only slot 1 is re-registered and only mboundView1 is rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                    updateRegistration(0, viewModelDescription1);

                if (viewModelDescription1 != null) {
                    viewModelDescription = viewModelDescription1.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    // LiveData in a slot is observed only while the binding has a lifecycle owner;
                    // without one, new values reach the view only on a later rebind.
                    updateLiveDataRegistration(1, viewModelVersionName1);

                if (viewModelVersionName1 != null) {
                    viewModelVersionName = viewModelVersionName1.getValue();
                }
            }
        }
        // Debounced click listeners are attached only on a full invalidate, which the constructor
        // triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView3, mCallback19);
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView4, mCallback20);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
    }

    // Opens the user agreement (1) or the privacy policy (2) in the web page
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AboutUsFragment.AboutUsClickProxy clickProxy = mClickProxy;
                // The click is ignored unless a proxy is set and its fragment has a view and is
                // not hidden.
                if (clickProxy != null && clickProxy.getFragment().getView() != null && !clickProxy.getFragment().isHidden()) {
                    // The title, linkUrl and content keys become WebFragmentArgs, and its bundle
                    // travels with the navigation action; content is left empty.
                    HashMap map = new HashMap();
                    map.put("title", "\u7528\u6237\u534f\u8bae");
                    map.put("linkUrl", "https://app.example/about/user_policy.html");
                    map.put("content", "");
                    Bundle bundle = new WebFragmentArgs(map).toBundle();
                    BaseFragment fragment = clickProxy.getFragment();
                    // The fragment's navigateWithArgsIfLabel receives the web page action, the
                    // bundle and the label "AboutUsFragment".
                    fragment.navigateWithArgsIfLabel(R.id.action_aboutUsFragment_to_webFragment, bundle, "AboutUsFragment");
                }
                break;
            }
            case 2: {
                AboutUsFragment.AboutUsClickProxy clickProxy = mClickProxy;
                // Same guard and steps as case 1, with its own title and link.
                if (clickProxy != null && clickProxy.getFragment().getView() != null && !clickProxy.getFragment().isHidden()) {
                    HashMap map = new HashMap();
                    map.put("title", "\u9690\u79c1\u653f\u7b56");
                    map.put("linkUrl", "https://app.example/about/privacy_policy.html");
                    map.put("content", "");
                    Bundle bundle = new WebFragmentArgs(map).toBundle();
                    BaseFragment fragment = clickProxy.getFragment();
                    fragment.navigateWithArgsIfLabel(R.id.action_aboutUsFragment_to_webFragment, bundle, "AboutUsFragment");
                }
                break;
            }
        }
    }
}
