/*
 * Declares the abstract binding for the work overtime UI screen, holding five bindable variables:
 * the UI, shift-type and worker-hours view models, the fragment's click proxy and the fragment
 * itself. The constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.work.ShiftTypeViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeUIFragment;
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeUIViewModel;
import com.melnoro.work.overtime.record.ui.work.WorkerHoursViewModel;

public abstract class FragmentWorkOvertimeUiBinding extends ViewDataBinding {
    @Bindable
    public WorkOvertimeUIViewModel mUiViewModel;
    @Bindable
    public ShiftTypeViewModel mShiftTypeViewModel;
    @Bindable
    public WorkerHoursViewModel mWorkerHoursViewModel;
    @Bindable
    public WorkOvertimeUIFragment.ClickProxy mClickProxy;
    @Bindable
    public WorkOvertimeUIFragment mFragment;

    public FragmentWorkOvertimeUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton, RadioButton radioButton1) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
