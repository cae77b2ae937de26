/*
 * Declares the two bindable variables, a click proxy and a view model, that the attendance cycle
 * binding stores and reads; the constructor only forwards the local field count.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAttendanceCycleBinding extends ViewDataBinding {

    @Bindable
    public com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleFragment.ClickProxy mClickProxy;

    @Bindable
    public com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleViewModel mViewModel;

    public FragmentAttendanceCycleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
