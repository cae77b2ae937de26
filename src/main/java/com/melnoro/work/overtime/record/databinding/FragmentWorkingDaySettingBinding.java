/*
 * Declares the working day setting screen's binding: a view model variable for the layout and the
 * recycler view that lists the days.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.work.overtime.record.ui.workingday.setting.WorkingDaySettingViewModel;

public abstract class FragmentWorkingDaySettingBinding extends ViewDataBinding {

    /**
     * Bindable, so a subclass's setVariable can store it and mark the bindings dirty.
     */
    @Bindable
    public WorkingDaySettingViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerDays;

    public FragmentWorkingDaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerDays = recyclerDays;
    }
}
