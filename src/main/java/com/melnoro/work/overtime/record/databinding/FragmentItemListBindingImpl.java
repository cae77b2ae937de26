/*
 * Binds the item list screen: a RecyclerView fed by the view model's adapter and item decoration,
 * an empty view driven by its stateLayout ObservableInt, and a button. Dirty bits are 0x1 for a
 * stateLayout change, 0x2 for a new view model, 0x4 for a new click proxy and 0x8 for a full
 * rebind. setVariable and onFieldChange set these bits, and executeBindings clears them under the
 * lock and applies them. A button tap observes the shared view model's user details through the
 * click proxy, which is read only at tap time.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.melnoro.work.overtime.record.base.BaseBindingViewModel;
import com.melnoro.work.overtime.record.ui.item.ItemListFragment;
import com.melnoro.work.overtime.record.ui.item.ItemListViewModel;

import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import callback.BindingClickListener;

import observer.FragmentObserver;

public class FragmentItemListBindingImpl extends FragmentItemListBinding implements BindingClickListener.ClickCallback {
    /**
     * This starts with all bits set, and the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rec;
    @NonNull
    public final Button button;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Holds the observer from the most recent tap so that the next tap can remove it before adding
     * a new one.
     */
    @Nullable
    private FragmentObserver mUserDetailsObserver;

    public FragmentItemListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are mapped: the root LinearLayout, the list and the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private FragmentItemListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field, id 0, is reserved for the stateLayout ObservableInt.
        super(dataBindingComponent, view, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rec = (RecyclerView) bindings[1];
        this.rec.setTag(null);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handledVariable;
        handledVariable = true;
        if (6 == variableId) {
            this.mVm = (ItemListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (2 == variableId) {
            // Bit 0x4 is tested by no mask in executeBindings, because the proxy is read only when
            // the button is tapped.
            this.mClick = (ItemListFragment.ClickProxy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableInt mVmStateLayout = null;
        RecyclerView.ItemDecoration mVmItemDecoration = null;
        CSItemBindingAdapter mVmAdapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingViewModel mVm = this.mVm;
        // 0xb is a stateLayout change, a new view model, or a full rebind. 0xa drops the
        // stateLayout bit, so flags of just 0x1 skip both the adapter and decoration reads and the
        // bindAdapter call below.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && mVm != null) {
                mVmAdapter = mVm.adapter;
                mVmItemDecoration = mVm.itemDecoration;
            }
            if (mVm != null) {
                mVmStateLayout = mVm.stateLayout;
            }
            // Points local field 0 at the current stateLayout. A null view model passes null,
            // which stops watching the previous one.
            updateRegistration(0, mVmStateLayout);

            if (mVmStateLayout != null) {
                mVmStateLayout.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.rec, mVmAdapter, new LinearLayoutManagerFactory(), null, null, null, null, null, mVmItemDecoration, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The empty view is rebound whenever stateLayout changes or is replaced, and it
            // receives the ObservableInt itself rather than its value.
            RecyclerBindingAdapters.bindEmptyView(this.rec, mVmStateLayout, null, null, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full rebind, since the listener object is fixed in the
            // constructor.
            ViewBindingAdapters.bindClickWithDebouncing(this.button, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((mDirtyFlags) != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone reaches every binding step, because each mask in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. For field id 0 its handler sets bit 0x1 and returns true so
        // that a rebind follows; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmStateLayout((ObservableInt) object, fieldId);
    }

    private boolean onChangeVmStateLayout(ObservableInt vmStateLayout, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no click proxy bound, the tap does nothing.
        ItemListFragment.ClickProxy clickProxy = mClick;
        boolean clickProxyJavaLangObjectNull = false;
        clickProxyJavaLangObjectNull = (clickProxy) != null;
        if (clickProxyJavaLangObjectNull) {
            // The user details LiveData is fetched again from the fragment's shared view model on
            // every tap.
            LiveData result = clickProxy.getFragment().getSharedViewModel().getUserDetails();

            LifecycleOwner viewLifecycleOwner = clickProxy.getFragment().getViewLifecycleOwner();
            ItemListFragment fragment = clickProxy.getFragment();

            // The observer is bound to the view lifecycle and removed when the fragment's view is
            // destroyed. Each tap replaces the observer registered by the previous tap.
            if (mUserDetailsObserver != null) {
                result.removeObserver(mUserDetailsObserver);
            }
            mUserDetailsObserver = new FragmentObserver(fragment, 3);
            result.observe(viewLifecycleOwner, mUserDetailsObserver);
        }
    }
}
