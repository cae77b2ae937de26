/*
 * Shows a pay group card with the group's name, colored money text and a nested list. The list's
 * adapter and header items come from the group's vm. setVariable stores the group and sets bit
 * 0x1, and invalidateAll sets 0x2. Either bit, under mask 0x3, triggers one full update. Data
 * flows from the group to its vm, then to the adapter and header items, and on to
 * RecyclerBindingAdapters.bindAdapter with a linear layout manager factory. No observable slot is
 * registered, so changes inside the group show only when the group is set again or the binding is
 * invalidated.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.domain.vo.UserItemGroupVo;
import com.melnoro.work.overtime.record.domain.vo.UserItemVo;

import java.util.ArrayList;

import ui.recycler.BindingItem;
import ui.recycler.LinearLayoutManagerFactory;
import ui.recycler.RecyclerBindingAdapters;

import viewmodel.AddItemViewModel;

public class ItemMonthlyPayItemGroupBindingImpl extends ItemMonthlyPayItemGroupBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final RecyclerView itemList;

    public ItemMonthlyPayItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the card root 0, name 1, money 2 and the list 3; the card is not kept
        // in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMonthlyPayItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.itemList = (RecyclerView) bindings[3];
        this.itemList.setTag(null);
        setRootTag(root);
        // The first pass sees only bit 0x2 and binds with a null group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the group item; any other id returns false and leaves the flags untouched.
        if (3 == variableId) {
            this.mUserItemGroup = (UserItemGroupVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // No slots are observed, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a group set during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userItemGroupMoneyColor = 0;
        String userItemGroupName = null;
        String userItemGroupMoneyText = null;
        UserItemGroupVo userItemGroup = mUserItemGroup;
        AddItemViewModel userItemGroupVm = null;
        ArrayList<BindingItem> userItemGroupVmHeaderItems = null;
        CSItemBindingAdapter<UserItemVo, BaseViewHolder> userItemGroupVmAdapter = null;

        // Mask 0x3 covers both bits, so setting the group and invalidating lead to the same
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves the name, money text, vm, adapter and header items null and
                // the color 0.
                if (userItemGroup != null) {
                    // read userItemGroup.moneyColor
                    userItemGroupMoneyColor = userItemGroup.getMoneyColor();
                    // read userItemGroup.name
                    userItemGroupName = userItemGroup.getName();
                    // read userItemGroup.vm
                    userItemGroupVm = userItemGroup.getVm();
                    // read userItemGroup.moneyText
                    userItemGroupMoneyText = userItemGroup.getMoneyText();
                }

                // A group without a vm passes a null adapter and null header items on to
                // bindAdapter.
                if (userItemGroupVm != null) {
                    // read userItemGroup.vm.headerItems
                    userItemGroupVmHeaderItems = userItemGroupVm.getHeaderItems();
                    // read userItemGroup.vm.adapter
                    userItemGroupVmAdapter = userItemGroupVm.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userItemGroupName);
            // The color is applied before the money text, as in the single-row binding.
            ViewBindingAdapters.bindTextColor(this.moneyText, userItemGroupMoneyColor);
            TextViewBindingAdapter.setText(this.moneyText, userItemGroupMoneyText);
            // A new LinearLayoutManagerFactory is built on every pass; only the adapter, the
            // factory and the header items are supplied, and every other argument is passed as
            // null.
            RecyclerBindingAdapters.bindAdapter(this.itemList, userItemGroupVmAdapter, new LinearLayoutManagerFactory(), null, null, null, userItemGroupVmHeaderItems, null, null, null, null, null, null, null, null, null,
                    null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userItemGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
