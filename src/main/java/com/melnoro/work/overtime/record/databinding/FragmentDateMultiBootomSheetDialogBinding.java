/*
 * Declares the bindable fields of a bottom sheet dialog layout that holds a calendar: the
 * fragment, its click proxy and its view model, plus a non-null CalendarView reference. A concrete
 * subclass provides the views and fills these fields, passing the observed local field count
 * through to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragment;
import com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogViewModel;

public abstract class FragmentDateMultiBootomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @Bindable
    public DateMultiBottomSheetDialogFragment fragment;
    @Bindable
    public DateMultiBottomSheetDialogFragment.ClickProxy listener;
    @Bindable
    public DateMultiBottomSheetDialogViewModel viewModel;

    public FragmentDateMultiBootomSheetDialogBinding(Object dataBindingComponent, View root, int localFieldCount, CalendarView calendarView) {
        super(dataBindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
    }
}
