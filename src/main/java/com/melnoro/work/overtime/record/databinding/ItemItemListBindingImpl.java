/*
 * Binds one ItemEntity to a row showing its name and a checkbox reflecting its selected flag, with
 * click and long-click handling on the whole row. setVariable stores the item or the
 * ItemSelectListener, sets a dirty bit and requests a rebind. executeBindings takes the bits under
 * the lock and rewrites the name and checkbox only when the item changed or on the initial bind.
 * No inverse listener is attached to the checkbox, so its state changes from the item only when
 * the item is rebound.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.work.overtime.record.domain.entity.ItemEntity;
import com.melnoro.work.overtime.record.ui.item.ItemListViewModel;

import callback.BindingClickListener;
import callback.BindingLongClickListener;

public class ItemItemListBindingImpl extends ItemItemListBinding implements BindingClickListener.ClickCallback, BindingLongClickListener.LongClickCallback {

    // Dirty bits: 0x1 itemListener, 0x2 item, 0x4 initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener onClickListener;
    @Nullable
    public final android.view.View.OnLongClickListener onLongClickListener;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final AppCompatCheckBox checkBox;

    public ItemItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views come back in order: root row, name text, checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Click and long click use source ids 1 and 2 on separate helpers, each routed to its own
        // callback method.
        this.onClickListener = new BindingClickListener(this, 1);
        this.onLongClickListener = new BindingLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Initial-bind bit only, replacing -1; it passes both the 0x4 and 0x6 checks.
            mDirtyFlags = 0x4L;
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
        // Ids 1 and 3 are handled and others return false. A listener change sets 0x1, which no
        // view write depends on, because the callbacks read mItemListener at event time.
        if (1 == variableId) {
            // itemListener variable
            this.mItemListener = (ItemListViewModel.ItemSelectListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (3 == variableId) {
            // item variable
            this.mItem = (ItemEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps the bit set by a concurrent setVariable
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        String itemName = null;
        ItemEntity item = mItem;
        boolean itemJavaLangObjectNull = false;

        // A null item leaves the name null and the checkbox unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemSelected = item.getSelected();
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached once, on the initial bind.
            this.mboundView0.setOnClickListener(onClickListener);
            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemListenerJavaLangObjectNull = false;
        ItemEntity item = mItem;
        ItemListViewModel.ItemSelectListener itemListener = mItemListener;

        // Without a listener the click is ignored; a null item is passed on unchanged.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            itemListener.onItemClick(item);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemEntity item = mItem;
        boolean itemListenerJavaLangObjectNull = false;
        ItemListViewModel.ItemSelectListener itemListener = mItemListener;
        boolean itemListenerOnItemLongClickItem = false;

        // The return value tells the view whether the long click was consumed. With no listener it
        // stays false, so the long press is not consumed.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            itemListenerOnItemLongClickItem = itemListener.onItemLongClick(item);
        }
        return itemListenerOnItemLongClickItem;
    }
}
