/*
 * Binds one WorkOvertimeMultipleStatisticsVo to a card holding four text views. setVariable stores
 * the item and sets a dirty bit. executeBindings then reads the item's color, texts and total,
 * rounds the total to two decimals, and writes the results into the card and the text views. No
 * observable is registered, so a change inside the item shows only after the item is set again or
 * the binding is invalidated.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWorkMultipleBindingImpl extends ItemWorkMultipleBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemWorkMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root card at index 0, the inner card at 1, and text views at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemWorkMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Together with the item bit 0x1 it makes up the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the item. Other ids are rejected with false.
        if (3 == variableId) {
            this.mItem = (com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemColor = 0;
        java.lang.String itemMultipleText = null;
        java.lang.String itemTotalToStringSetScale2ROUNDHALFUP = null;
        java.math.BigDecimal itemTotalSetScale2ROUNDHALFUP = null;
        java.math.BigDecimal itemTotal = null;
        java.lang.String itemOvertimeTypeText = null;
        com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo item = mItem;
        java.lang.String itemWorkDurationText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default, color 0 and null texts, so a
                // rebind empties the text views.
                if (item != null) {
                    // read item.multipleText
                    itemMultipleText = item.getMultipleText();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.overtimeTypeText
                    itemOvertimeTypeText = item.getOvertimeTypeText();
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.workDurationText
                    itemWorkDurationText = item.getWorkDurationText();
                }


                if (itemTotal != null) {
                    // read item.total.setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
                    itemTotalSetScale2ROUNDHALFUP = itemTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
                }
                // A null total leaves the text null, so the total view is emptied.
                if (itemTotalSetScale2ROUNDHALFUP != null) {
                    // read item.total.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString()
                    itemTotalToStringSetScale2ROUNDHALFUP = itemTotalSetScale2ROUNDHALFUP.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each pass, whichever bit is set, since the item is the only
            // input.
            this.mboundView1.setCardBackgroundColor(itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMultipleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOvertimeTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTotalToStringSetScale2ROUNDHALFUP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWorkDurationText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): item
flag mapping end*/
}
