/*
 * Binds one DavData entry to a row layout holding a selection checkbox and three text views for
 * the name, the relative modified time and the size text. setVariable stores the listener or the
 * item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views they cover. The checkbox is two-way: user toggles flow
 * back into the item through checkedListener. A row click goes through _internalCallbackOnClick to
 * the listener along with the item bound at that moment.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import app.util.DateUtils;

import listener.ItemClickHandler;

import callback.BindingClickListener;

import java.util.Date;

public class ItemDavDataBindingImpl extends ItemDavDataBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Built once in the constructor and attached to the root row only during the initial bind, so
     * a later change to mListener needs no new click listener.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    // Dirty bits: 0x1 listener, 0x2 davData, 0x4 initial bind
    public long mDirtyFlags = -1L;
    // Writes the checkbox state back to davData
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            DavData davData = mDavData;
            // With no item bound, a toggle only changes the view and nothing is written back.
            boolean davDataJavaLangObjectNull = (davData) != (null);
            if (davDataJavaLangObjectNull) {
                davData.setSelected(((boolean) callbackArg_0));
            }
        }
    };

    public ItemDavDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the five tagged views in layout order: root, checkbox, then the
        // three text views. The text view names therefore run one behind their array index, so
        // mboundView1 is bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is handed to the click helper; with a single clickable source,
        // _internalCallbackOnClick does not need to check it.
        this.onClickListener = new BindingClickListener(this, 1);
        // Marks the initial bind so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the -1 set at construction. Bit 0x4 alone still passes
            // both the 0x4 and 0x6 masks in executeBindings, so all views and listeners are
            // written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any dirty bit is set, including a listener-only change that
            // executeBindings will clear without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 3 are the only variables of this layout; any other id returns false and leaves
        // state untouched. A value of the wrong type fails the cast with ClassCastException before
        // any flag changes.
        if (1 == variableId) {
            // listener variable
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so a listener-only change updates no view;
                // clicks read mListener when they happen.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (3 == variableId) {
            // davData variable
            this.mDavData = (DavData) variable;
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
        // No observable fields are tracked, since zero local fields were passed to the super
        // constructor, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setVariable racing with this run
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DavData davData = mDavData;
        boolean davDataIsShowEdit = false;
        boolean davDataIsSelected = false;
        String davDataGetName = null;
        String davDataFileSizeText = null;
        CharSequence davDataGetModified4 = null;

        // The 0x6 mask covers a new item or the initial bind. After setVariable(3, item) the flags
        // are 0x2, and 0x2 & 0x6 = 2, so the values are read. After only setVariable(1, l) the
        // flags are 0x1, and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {
            Date davDataGetModified1 = null;
            // With a null item every value keeps its default: show-edit false, unchecked, and null
            // name and size texts.
            if (davData != null) {
                davDataGetModified1 = davData.getModified();
                davDataIsShowEdit = davData.isShowEdit();
                davDataFileSizeText = davData.fileSizeText();
                davDataIsSelected = davData.isSelected();
                davDataGetName = davData.getName();
            }
            // a missing date is formatted as time 0
            davDataGetModified4 = DateUtils.formatRelativeDate(davDataGetModified1 != null ? davDataGetModified1.getTime() : 0L);
        }
        // Listeners are attached only on the initial bind because they are fixed objects that read
        // the current fields when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            // Registers checkedListener as the inverse listener so user toggles reach the item; no
            // plain change listener is passed.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Checkbox visibility follows isShowEdit through ViewBindingAdapters.bindVisible.
            ViewBindingAdapters.bindVisible(this.checkBox, davDataIsShowEdit);
            // The selection is pushed from the item into the checkbox on each item change or
            // initial bind; a null item leaves it unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, davDataIsSelected);
            TextViewBindingAdapter.setText(this.mboundView1, davDataGetName);
            TextViewBindingAdapter.setText(this.mboundView2, davDataGetModified4);
            TextViewBindingAdapter.setText(this.mboundView3, davDataFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Fields are read once into locals so the null check and the call use the same listener. A
        // click with no listener is ignored, and a null item is passed on as is.
        ItemClickHandler listener = mListener;
        DavData davData = mDavData;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(davData);
        }
    }
}
