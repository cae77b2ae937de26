/*
 * Declares what the overtime details layout can be bound to: a details view model whose record it
 * shows, and the details fragment's click proxy that its buttons call through.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsViewModel;

public abstract class FragmentWorkOvertimeDetailsBinding extends ViewDataBinding {

    @Bindable
    public WorkOvertimeDetailsViewModel viewModel;

    @Bindable
    public WorkOvertimeDetailsFragment.OnClickProxy handler;

    /**
     * Passes the binding component, root view and count of observed fields straight to
     * ViewDataBinding.
     */
    public FragmentWorkOvertimeDetailsBinding(Object _bindingComponent,
                                              View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
