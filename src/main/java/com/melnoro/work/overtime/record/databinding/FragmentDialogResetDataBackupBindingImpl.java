/*
 * Binds the reset-data-backup dialog layout. Two text views get click listeners that route back
 * into this class by source id: the first only pops the navigation stack, and the second posts
 * TRUE to the shared view model's confirm event and then pops. A dirty-flag bit mask, guarded by
 * this object's lock, records what changed. invalidateAll and setVariable set bits and request a
 * rebind, and executeBindings later reads and clears the mask.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.backup.ResetDataBackupDialogFragment;
import com.melnoro.work.overtime.record.ui.backup.ResetDataBackupDialogViewModel;

import callback.BindingClickListener;

public class FragmentDialogResetDataBackupBindingImpl extends FragmentDialogResetDataBackupBinding implements BindingClickListener.ClickCallback {

    /**
     * Bit 4 means a full rebind and bit 2 means a new handler. The initial -1 is replaced by 4
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public final View.OnClickListener mCallback2;

    @NonNull
    public final AppCompatTextView mboundView1;

    @NonNull
    public final AppCompatTextView mboundView2;

    public FragmentDialogResetDataBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three mapped views: index 0 is the root FrameLayout, and 1 and 2 are the
        // two text views. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentDialogResetDataBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        ((FrameLayout) bindings[0]).setTag((Object) null);

        this.mboundView1 = (AppCompatTextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag((Object) null);

        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);

        setRootTag(root);

        // Each listener carries a source id that _internalCallbackOnClick uses to tell the views
        // apart: 1 for mboundView1 and 2 for mboundView2.
        this.mCallback2 = new BindingClickListener(this, 2);

        this.mCallback1 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and reset under the lock, so bits flagged while this pass runs
            // start a new mask and trigger a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. They read handler when clicked, so a
        // later handler change needs no re-attach.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed, because bit 4 alone already triggers every
            // binding in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observable is ever registered to report a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 (the view model) is accepted and returns true, but it is not stored and marks
        // nothing dirty. Id 2 is the handler. Any other id returns false.
        if (6 == variableId) {
            ResetDataBackupDialogViewModel vm = (ResetDataBackupDialogViewModel) variable;
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            this.handler = (ResetDataBackupDialogFragment.ClickProxy) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            // notifyPropertyChanged tells observers of this binding that the bindable handler
            // property changed, and requestRebind schedules executeBindings.
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ResetDataBackupDialogFragment.ClickProxy handler;
        if (sourceId != 1) {
            if (sourceId == 2 && (handler = this.handler) != null) {
                SharedViewModel sm = handler.getFragment().sharedViewModel;
                sm.getConfirmEvent().setValue(Boolean.TRUE);
                ResetDataBackupDialogFragment fragment = handler.getFragment();
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else {
            ResetDataBackupDialogFragment.ClickProxy handler2 = this.handler;
            if (handler2 != null) {
                ResetDataBackupDialogFragment fragment = handler2.getFragment();
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }
}
