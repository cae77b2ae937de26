/*
 * Declares the one bindable variable, a ResetDataBackupDialogFragment click proxy, for the
 * reset-data-backup dialog layout's binding; the base class receives the root view and local field
 * count.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.backup.ResetDataBackupDialogFragment;

public abstract class FragmentDialogResetDataBackupBinding extends ViewDataBinding {

    @Bindable
    public ResetDataBackupDialogFragment.ClickProxy  handler;

    public FragmentDialogResetDataBackupBinding(Object _bindingComponent, View _root,
         int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
