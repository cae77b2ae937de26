/*
 * Renders a selectable shift type as a card whose background color, text color and name all come
 * from the shift type. A card click is forwarded, with that type, to a click handler. setVariable
 * sets 0x1 for the handler and 0x2 for the shift type, and invalidateAll sets 0x4. executeBindings
 * reads the shift type, then its value, then its zhName under mask 0x6 and applies colors and
 * text. It attaches the click listener only on full invalidation.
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

import app.binding.ViewBindingAdapters;

import com.melnoro.work.overtime.record.domain.enums.ShiftType;
import com.melnoro.work.overtime.record.domain.vo.ShiftTypeVO;

import callback.BindingClickListener;

import listener.ItemClickHandler;

public class ItemShiftTypeSelectBindingImpl extends ItemShiftTypeSelectBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView nameText;
    /**
     * The single card click listener, with source id 1, routes to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback20;

    public ItemShiftTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the card root in slot 0 and the name text in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemShiftTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        mCallback20 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; it falls inside both the 0x6 style mask and the 0x4 listener
                // mask.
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
        // Id 1 is the click handler and id 3 the shift type; any other id returns false.
        if (1 == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mShiftType = (ShiftTypeVO) variable;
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
        // No observable slots exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shiftTypeItemBg = 0;
        ShiftType shiftTypeValue = null;
        int shiftTypeTextColor = 0;
        String shiftTypeValueZhName = null;
        ShiftTypeVO shiftType = mShiftType;

        if ((dirtyFlags & 0x6L) != 0) {

                // itemBg and textColor are method calls on the shift type, re-read on each pass; a
                // null shift type leaves both colors 0 and the name null.
                if (shiftType != null) {
                    // read shiftType.itemBg
                    shiftTypeItemBg = shiftType.itemBg();
                    // read shiftType.textColor
                    shiftTypeTextColor = shiftType.textColor();
                    // read shiftType.value
                    shiftTypeValue = shiftType.getValue();
                }

                // The value may be null even when a shift type is set; the name text is then null.
                if (shiftTypeValue != null) {
                    // read shiftType.value.zhName
                    shiftTypeValueZhName = shiftTypeValue.getZhName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A color of 0 is passed on as it is when no shift type is set.
            ViewBindingAdapters.bindCardBackgroundColor(this.rootCard, shiftTypeItemBg);
            // The text color is applied before the text itself.
            ViewBindingAdapters.bindTextColor(this.nameText, shiftTypeTextColor);
            TextViewBindingAdapter.setText(this.nameText, shiftTypeValueZhName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is attached after styling, only when the 0x4 bit is set.
            this.rootCard.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickHandler = mClickHandler;
        ShiftTypeVO shiftType = mShiftType;

        // With no handler the click is dropped; the shift type is passed on even when it is null.
        if (clickHandler != null) {
            clickHandler.onItemClick(shiftType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): shiftType
        flag 2 (0x4L): null
    flag mapping end*/
}
