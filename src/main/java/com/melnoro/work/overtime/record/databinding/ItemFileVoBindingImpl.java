/*
 * Binds one FileVo to a row with a selection checkbox and three text views showing the file name,
 * its relative last-modified time and the size text. The name and time come from the wrapped File,
 * while edit mode, selection and size text come from the FileVo itself. setVariable records the
 * item or listener as a dirty bit and requests a rebind, and executeBindings applies only the
 * parts those bits cover. The checkbox writes user toggles back into the FileVo, and a row click
 * hands the current item to the listener.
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

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import app.util.DateUtils;

import listener.ItemClickHandler;

import callback.BindingClickListener;

import java.io.File;

public class ItemFileVoBindingImpl extends ItemFileVoBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Made once in the constructor and set on the root only during the initial bind.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    // Dirty bits: 0x1 listener, 0x2 fileVo, 0x4 initial bind
    public long mDirtyFlags = -1L;
    // Writes the checkbox state back to fileVo
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            FileVo fileVo = mFileVo;
            // Toggles made while no FileVo is bound stay in the view only.
            boolean fileVoJavaLangObjectNull = (fileVo) != (null);
            if (fileVoJavaLangObjectNull) {
                fileVo.setSelected(callbackArg_0);
            }
        }
    };

    public ItemFileVoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged views come back in order: root, checkbox, then three text views. Each text
        // view name is therefore one below its array index, so mboundView3 is bindings[4].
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
        // Click source id 1; only one source exists, so the callback does not branch on it.
        this.onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the construction value -1 with the initial-bind bit alone, which still
            // satisfies both the 0x4 and 0x6 checks.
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
        // Ids 1 and 3 are handled, and any other id returns false. A wrong-typed value throws
        // ClassCastException at the cast before any flag changes.
        if (1 == variableId) {
            // listener variable
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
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
        // No observable fields are tracked, so field change events are never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVariable that runs during
            // this pass re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fileVoSelected = false;
        boolean fileVoShowEdit = false;
        String fileVoFileSizeText = null;
        String fileVoFileGetName1 = null;
        CharSequence fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString = null;
        FileVo fileVo = mFileVo;

        // Entered for a new FileVo or the initial bind; the listener bit alone gives 0x1 & 0x6 = 0
        // and skips every read.
        if ((dirtyFlags & 0x6L) != 0) {
            File fileVoFile = null;
            if (fileVo != null) {
                fileVoShowEdit = fileVo.isShowEdit();
                fileVoFileSizeText = fileVo.fileSizeText();
                fileVoSelected = fileVo.getSelected();
                fileVoFile = fileVo.getFile();
            }

            // Stays 0 when either the FileVo or its File is null. File.lastModified also returns 0
            // for a file that does not exist, so all three cases format the same time 0.
            long fileVoFileLastModified1 = 0;
            // A null File also leaves the name null, which clears the name view.
            if (fileVoFile != null) {
                fileVoFileGetName1 = fileVoFile.getName();
                fileVoFileLastModified1 = fileVoFile.lastModified();
            }
            fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString = DateUtils.formatRelativeDate(fileVoFileLastModified1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            // checkedListener is registered as the inverse listener so user toggles are stored in
            // the FileVo.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Checkbox visibility follows isShowEdit through ViewBindingAdapters.bindVisible.
            ViewBindingAdapters.bindVisible(this.checkBox, fileVoShowEdit);
            // Selection is pushed from the FileVo into the checkbox on each item change; a null
            // FileVo leaves it unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, fileVoSelected);
            TextViewBindingAdapter.setText(this.mboundView1, fileVoFileGetName1);
            TextViewBindingAdapter.setText(this.mboundView2, fileVoFileLastModifiedLongDepthJavaLangFormatRelativeDateFileLastModifiedLongDepthJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, fileVoFileSizeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Read into locals so the check and the call use one listener. Without a listener the
        // click is ignored, and a null FileVo is passed through.
        ItemClickHandler listener = mListener;
        FileVo fileVo = mFileVo;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(fileVo);
        }
    }
}
