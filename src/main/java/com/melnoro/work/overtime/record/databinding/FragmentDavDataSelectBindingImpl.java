/*
 * Binds a screen that shows a recycler list from a DavDataListSelectViewModel and goes back when
 * its container is tapped. setVariable sets dirty bits (0x1 for the view model, 0x4 for the
 * handler) and requests a rebind. executeBindings applies the adapter and decoration when the view
 * model changes and wires the container click on a full invalidate (0x8). The tap reaches
 * _internalCallbackOnClick through one BindingClickListener, which takes the handler's fragment
 * and calls navigateUp on its NavController.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.state.SharedViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import java.util.Objects;

public class FragmentDavDataSelectBindingImpl extends FragmentDavDataSelectBinding implements
    BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentDavDataSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: 0 is the root FrameLayout, 1 the container and 2 the
        // recycler, which is passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentDavDataSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // The mDirtyFlags initializer runs right after super() returns, so this call replaces that
        // all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings (0x9 and 0x8) contain
                // it.
                mDirtyFlags = 0x8L;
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
        // Id 5 sets no dirty bit and returns true. The cast still throws ClassCastException for a
        // value that is not a SharedViewModel.
        if (6 == variableId) {
            this.viewModel = (com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (5 == variableId) {
            // the shared view model is accepted but not bound
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        }
        else if (2 == variableId) {
            this.fragmentHandler = (com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragment.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x4 is not tested by any mask; the handler is read at click time instead.
                mDirtyFlags |= 0x4L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read through the BaseBindingViewModel type; the assignment compiles only because
        // DavDataListSelectViewModel is one.
        BaseBindingViewModel viewModel = this.viewModel;

        CSItemBindingAdapter viewModelAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        // 0x9 matches a new view model (0x1) or a full invalidate (0x8). A null view model leaves
        // the adapter and decoration null for bindAdapter.
        if ((dirtyFlags & 0x9L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is final, so it is wired only on a full invalidate.
            ViewBindingAdapters.bindClickWithDebouncing(this.container, mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, viewModelItemDecoration, null, null, null, null, null, null, null, null,
                    null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragment.ClickProxy fragmentHandler = this.fragmentHandler;
        // fragmentHandler != null
        boolean fragmentHandlerJavaLangObjectNull = false;



        // Only one listener (id 1) exists, so sourceId is not checked. A null handler ignores the
        // tap.
        fragmentHandlerJavaLangObjectNull = (fragmentHandler) != (null);
        if (fragmentHandlerJavaLangObjectNull) {



            // read fragmentHandler.fragment
            com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragment fragmentHandlerFragment = fragmentHandler.getFragment();
            // Throws NullPointerException when the proxy has no fragment, before findNavController
            // is reached.
            Objects.requireNonNull(fragmentHandlerFragment);
            // read fragmentHandler.fragment::NavHostFragment.findNavController
            androidx.navigation.NavController fragmentHandlerFragmentNavHostFragmentFindNavController = NavHostFragment.findNavController(fragmentHandlerFragment);
            // read fragmentHandler.fragment::NavHostFragment.findNavController().navigateUp
            boolean fragmentHandlerFragmentNavHostFragmentFindNavControllerNavigateUp = fragmentHandlerFragmentNavHostFragmentFindNavController.navigateUp();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
