/*
 * Binds one working-day row: a clickable LinearLayout, three TextViews and a checkbox filled from
 * a WeekdaysVo, with clicks sent to an ItemClickHandler. setVariable stores a variable, sets its
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views those bits affect. The bits are 1 for the handler, 2 for the weekdays value and 4 for
 * a full invalidate.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.work.overtime.record.domain.vo.WeekdaysVo;

import listener.ItemClickHandler;

import callback.BindingClickListener;

public class ItemWorkingDaySettingBindingImpl extends ItemWorkingDaySettingBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Read and written only inside synchronized(this), so bits set from setVariable are not lost
     * while a binding pass runs.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final AppCompatCheckBox mboundView4;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String weekDayTextWeekdays;
        String moneyTextWeekdays;
        String multipleTextWeekdays;
        int statusWeekdays;
        boolean booleanWeekdaysStatus1;
        // Taking and clearing the bits in one locked step leaves any bit set later in this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WeekdaysVo weekdaysVo = this.weekdays;
        // Mask 6 is a new weekdays value (2) or a full invalidate (4). A handler-only change (1)
        // updates no view, because the click reads the handler field itself.
        if ((dirtyFlags & 6) != 0) {
            if (weekdaysVo != null) {
                weekDayTextWeekdays = weekdaysVo.getWeekDayText();
                multipleTextWeekdays = weekdaysVo.getMultipleText();
                moneyTextWeekdays = weekdaysVo.getMoneyText();
                statusWeekdays = weekdaysVo.getStatus();
            } else {
                weekDayTextWeekdays = null;
                moneyTextWeekdays = null;
                multipleTextWeekdays = null;
                statusWeekdays = 0;
            }
            // Only status 1 checks the box; status 0, status 2 or a null weekdays value all leave
            // it unchecked.
            booleanWeekdaysStatus1 = statusWeekdays == 1;
        } else {
            weekDayTextWeekdays = null;
            moneyTextWeekdays = null;
            multipleTextWeekdays = null;
            booleanWeekdaysStatus1 = false;
        }
        // The listener is final, so it is attached only once, on a full invalidate.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.mboundView0, this.mCallback1);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, weekDayTextWeekdays);
            TextViewBindingAdapter.setText(this.mboundView2, moneyTextWeekdays);
            TextViewBindingAdapter.setText(this.mboundView3, multipleTextWeekdays);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, booleanWeekdaysStatus1);
        }
    }

    public ItemWorkingDaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five views are mapped into an array in index order 0 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemWorkingDaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bindings[4];
        this.mboundView4 = appCompatCheckBox;
        appCompatCheckBox.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them, because bit 4 alone passes both the 6 and
            // the 4 test in executeBindings.
            this.mDirtyFlags = 4L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            this.handler = (ItemClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (3 == variableId) {
            this.weekdays = (WeekdaysVo) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickHandler itemClickHandler = this.handler;
        WeekdaysVo weekdaysVo = this.weekdays;
        boolean handlerJavaLangObjectNull = itemClickHandler != null;
        if (handlerJavaLangObjectNull) {
            itemClickHandler.onItemClick(weekdaysVo);
        }
    }
}
