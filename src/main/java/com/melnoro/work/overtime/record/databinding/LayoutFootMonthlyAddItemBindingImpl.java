/*
 * Shows a clickable row with a label only when the AddItemViewModel's type is 1 or 2, each type
 * choosing its own label text. On click, it posts an AddItemEvent built from the view model. Dirty
 * bit 1 marks a new view model and bit 2 a full invalidate, and mask 3 covers both. Bits 4 and 8
 * appear only in the local copy of the flags, where they record which branch of the type test was
 * taken.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.work.overtime.record.domain.event.AddItemEvent;

import callback.BindingClickListener;


import viewmodel.AddItemViewModel;

import mapper.ChartEntryMapper;

public class LayoutFootMonthlyAddItemBindingImpl extends LayoutFootMonthlyAddItemBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener mCallback6;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int viewModelType2;
        boolean booleanEqualsTypeAdd12;
        boolean booleanEqualsTypeAdd13;
        String stringAddItemViewModelTypeAdd02;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddItemViewModel addItemViewModel = this.mViewModel;
        long j = dirtyFlags & 3;
        if (j != 0) {
            // A null view model yields type 0 and a null label. A view model with a type other
            // than 1 or 2 yields an empty label.
            viewModelType2 = addItemViewModel != null ? addItemViewModel.type : 0;
            String stringAddItemViewModelTypeAdd0 = addItemViewModel != null ? viewModelType2 != 1 ? viewModelType2 != 2 ? "" : "添加扣款" : "添加补贴" : null;
            booleanEqualsTypeAdd12 = viewModelType2 == 1;
            boolean booleanEqualsTypeAdd2 = viewModelType2 == 2;
            if (j != 0) {
                // This test is always true here because it repeats the outer test. Type 1 sets
                // local bit 8, and any other type sets bit 4.
                dirtyFlags = booleanEqualsTypeAdd12 ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // The type-2 test counts only on the bit-4 branch, so visibility is true exactly for
            // type 1 or type 2. For example, type 2 sets bit 4, gives true here and shows the row;
            // type 0 is false on both tests and hides it.
            booleanEqualsTypeAdd13 = (dirtyFlags & 4) != 0 ? booleanEqualsTypeAdd2 : false;
            stringAddItemViewModelTypeAdd02 = stringAddItemViewModelTypeAdd0;
        } else {
            booleanEqualsTypeAdd12 = false;
            booleanEqualsTypeAdd13 = false;
            stringAddItemViewModelTypeAdd02 = null;
        }
        boolean booleanEqualsTypeAdd14 = booleanEqualsTypeAdd12 ? true : booleanEqualsTypeAdd13;
        // The final listener is attached only on a full invalidate.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        if (j != 0) {
            ViewBindingAdapters.bindVisible(this.mboundView0, booleanEqualsTypeAdd14);
            TextViewBindingAdapter.setText(this.mboundView1, stringAddItemViewModelTypeAdd02);
        }
    }

    public LayoutFootMonthlyAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootMonthlyAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        setRootTag(root);
        this.mCallback6 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted: the view model is cast, marked with bit 1 and rebound, while
        // other ids return false.
        if (3 == variableId) {
            this.mViewModel = (AddItemViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddItemViewModel addItemViewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = addItemViewModel != null;
        if (viewModelJavaLangObjectNull) {
            addItemViewModel.addItemEvent.setValue(new AddItemEvent(addItemViewModel.type, ChartEntryMapper.toList(addItemViewModel.items)));
        }
    }
}
