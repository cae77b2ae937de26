/*
 * Fills a pay row with a user item's name, money text and money color, and shows a status icon
 * only for leave type 0. A click on the row is forwarded, with the item, to a click handler.
 * setVariable sets bit 0x1 for the handler and 0x2 for the item, and invalidateAll sets 0x4.
 * executeBindings re-reads the item only under mask 0x6, so a handler change alone updates no
 * view. The click path reads both fields at click time instead.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import callback.BindingClickListener;

import com.melnoro.work.overtime.record.domain.vo.UserItemVo;

import listener.ItemClickHandler;

public class ItemMonthlyPayItemBindingImpl extends ItemMonthlyPayItemBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final ImageView statusIcon;
    /**
     * The single row click listener, with source id 1, routes to _internalCallbackOnClick, which
     * ignores the id because no other listener exists.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public ItemMonthlyPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root layout 0, name 1, money 2, status icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMonthlyPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        setRootTag(root);
        mCallback5 = new BindingClickListener(this, 1);
        // With only 0x4 set, the first pass attaches the click listener and binds a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the click handler and id 3 the user item; any other id returns false.
        if (1 == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mUserItem = (UserItemVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userItemMoneyColor = 0;
        int userItemLeaveType = 0;
        String userItemName = null;
        boolean userItemLeaveTypeInt0 = false;
        UserItemVo userItem = mUserItem;
        String userItemMoneyText = null;

        // Mask 0x6 means the item changed or everything was invalidated; the handler bit 0x1 alone
        // skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the name and money text stay null, the color 0 and the leave
                // type 0, so the icon ends up visible.
                if (userItem != null) {
                    // read userItem.moneyColor
                    userItemMoneyColor = userItem.getMoneyColor();
                    // read userItem.leaveType
                    userItemLeaveType = userItem.getLeaveType();
                    // read userItem.name
                    userItemName = userItem.getName();
                    // read userItem.moneyText
                    userItemMoneyText = userItem.getMoneyText();
                }

                // read userItem.leaveType == 0
                userItemLeaveTypeInt0 = (userItemLeaveType) == (0);
        }
        // The listener is attached only on full invalidation; it does not need re-attaching when
        // the handler changes because the callback reads mClickHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
        }
        // Written under the same 0x6 mask as the reads above, so the views always match the last
        // item read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userItemName);
            // The color int is applied before the text; it is 0 when no item is set.
            ViewBindingAdapters.bindTextColor(this.moneyText, userItemMoneyColor);
            TextViewBindingAdapter.setText(this.moneyText, userItemMoneyText);
            View viewView = this.statusIcon;
            // the icon keeps its space when hidden
            viewView.setVisibility(userItemLeaveTypeInt0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickHandler = mClickHandler;
        UserItemVo userItem = mUserItem;

        // A click with no handler set is dropped; the item is passed on even when it is null.
        if (clickHandler != null) {
            clickHandler.onItemClick(userItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): userItem
        flag 2 (0x4L): null
    flag mapping end*/
}
