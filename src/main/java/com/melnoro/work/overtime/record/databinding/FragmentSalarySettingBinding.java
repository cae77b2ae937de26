/*
 * Base binding type that holds the bindable SalarySettingViewModel field and passes the local
 * observable field count on to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingViewModel;

public abstract class FragmentSalarySettingBinding extends ViewDataBinding {
    @Bindable
    public SalarySettingViewModel viewModel;
    public FragmentSalarySettingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
