/*
 * Abstract binding for an item layout that holds one bindable WorkOvertimeMultipleStatisticsVo in
 * mItem and passes its constructor arguments straight to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo;

public abstract class ItemWorkMultipleBinding extends ViewDataBinding {

    @Bindable
    public WorkOvertimeMultipleStatisticsVo mItem;

    public ItemWorkMultipleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
