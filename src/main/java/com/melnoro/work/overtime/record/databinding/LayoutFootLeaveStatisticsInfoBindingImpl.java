/*
 * Shows a CardView only while the view model's items list is non-empty. On a card click, it sets
 * the click proxy's view model selectedDate to the current time in milliseconds. The dirty bits
 * are 1 for a change inside the items list, 2 for the click proxy, 4 for the view model and 8 for
 * a full invalidate. The list is registered as observed field 0, so its changes come back through
 * onFieldChange, set bit 1 and cause a rebind.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

import callback.BindingClickListener;

public class LayoutFootLeaveStatisticsInfoBindingImpl extends LayoutFootLeaveStatisticsInfoBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;
    @NonNull
    public final CardView mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean booleanSizeItems0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeaveStatisticsViewModel leaveStatisticsViewModel = this.mViewModel;
        ObservableList observableArrayListItems = null;
        // Mask 13 is bits 1, 4 and 8: the list changed, the view model changed, or everything is
        // invalid. Bit 2 is left out because the proxy is only read when the card is clicked.
        long j = dirtyFlags & 13;
        if (j != 0) {
            if (leaveStatisticsViewModel != null) {
                observableArrayListItems = leaveStatisticsViewModel.items;
            }
            // Re-registers field 0 on the current list, null included, so a replaced view model
            // stops reporting changes from its old list.
            updateRegistration(0, observableArrayListItems);
            // A null view model or null list counts as size 0. For example, 3 items give true and
            // an empty list gives false.
            booleanSizeItems0 = (observableArrayListItems != null ? observableArrayListItems.size() : 0) > 0;
        } else {
            booleanSizeItems0 = false;
        }
        if (j != 0) {
            ViewBindingAdapters.bindVisible(this.mboundView1, booleanSizeItems0);
        }
        // The listener is final, so it is attached only on a full invalidate.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    public LayoutFootLeaveStatisticsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootLeaveStatisticsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that the items list is registered in.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.mboundView1 = cardView;
        cardView.setTag(null);
        setRootTag(root);
        this.mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
            this.mClickProxy = (LeaveStatisticsViewModel.ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (3 == variableId) {
            this.mViewModel = (LeaveStatisticsViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelItems((ObservableList) object, fieldId);
    }

    private boolean onChangeViewModelItems(ObservableList viewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true lets the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LeaveStatisticsViewModel.ClickHandler clickHandler = this.mClickProxy;
        boolean clickProxyJavaLangObjectNull = clickHandler != null;
        if (clickProxyJavaLangObjectNull) {
            clickHandler.getViewModel().selectedDate.setValue(System.currentTimeMillis());
        }
    }
}
