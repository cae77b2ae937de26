/*
 * Declares the abstract binding for the data backup screen. It holds three bindable variables, a
 * click proxy, that screen's view model and a shared view model, which a subclass fills and reads;
 * it exposes no views of its own.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.backup.DataBackupFragment;
import com.melnoro.work.overtime.record.ui.backup.DataBackupViewModel;

public abstract class FragmentDataBackupBinding extends ViewDataBinding {
    @Bindable
    public DataBackupFragment.ClickProxy mClickProxy;

    @Bindable
    public DataBackupViewModel mViewModel;

    @Bindable
    public SharedViewModel mSharedViewModel;

    public FragmentDataBackupBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
