/*
 * Shows one FileVo in a read-only row of three text views, for the file name, the relative
 * last-modified time and the size text, with a click on the whole row and no checkbox. setVariable
 * stores the item or the listener, sets a dirty bit and asks for a rebind. executeBindings swaps
 * the bits out under the lock and writes only the views they cover. A row click forwards the item
 * bound at that moment to the listener.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import app.util.DateUtils;

import listener.ItemClickHandler;

import callback.BindingClickListener;

import java.io.File;

public class ItemFileVoSelectBindingImpl extends ItemFileVoSelectBinding implements BindingClickListener.ClickCallback {

    // Dirty bits: 0x1 listener, 0x2 fileVo, 0x4 initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener onClickListener;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ItemFileVoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views come back in order: the root row, then the three text views, so each
        // name matches its array index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Single click source with id 1, which the callback does not inspect.
        this.onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit, replacing the -1 from construction; it passes both checks
            // in executeBindings.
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
        // Only ids 1 and 3 belong to this layout; other ids return false without changing state.
        if (1 == variableId) {
            // listener variable
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so a new listener triggers no view writes;
                // the click callback reads mListener directly.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (3 == variableId) {
            // fileVo variable
            this.mFileVo = (FileVo) variable;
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
        // No observable fields are watched, so there is never a field-driven rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared together under the lock, so a concurrent setVariable leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileVoFileSizeText = null;
        File fileVoFile = null;
        // Stays 0 when the FileVo or its File is null, and File.lastModified gives 0 for a missing
        // file, so each of these formats time 0.
        long fileVoFileLastModified1 = 0;
        String fileVoFileGetName1 = null;
        FileVo fileVo = mFileVo;
        CharSequence fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString = null;

        // After setVariable(3, vo) the flags are 0x2, and 0x2 & 0x6 = 2, so the file values are
        // read and all three texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fileVo != null) {
                fileVoFile = fileVo.getFile();
                fileVoFileSizeText = fileVo.fileSizeText();
            }

            if (fileVoFile != null) {
                fileVoFileGetName1 = fileVoFile.getName();
                fileVoFileLastModified1 = fileVoFile.lastModified();
            }
            fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString = DateUtils.formatRelativeDate(fileVoFileLastModified1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once on the initial bind; the click listener stays the same object for the
            // life of the binding.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fileVoFileGetName1);
            TextViewBindingAdapter.setText(this.mboundView2, fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, fileVoFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Locals make the null check and the call use one listener. With no listener the click
        // does nothing, and a null FileVo is forwarded.
        ItemClickHandler listener = mListener;
        FileVo fileVo = mFileVo;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(fileVo);
        }
    }
}
