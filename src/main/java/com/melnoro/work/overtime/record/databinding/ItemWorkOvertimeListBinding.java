/*
 * Abstract binding for a record list item that holds one bindable WorkRecordVO in mItem and passes
 * its constructor arguments straight to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

public abstract class ItemWorkOvertimeListBinding extends ViewDataBinding {

    @Bindable
    public WorkRecordVO mItem;

    public ItemWorkOvertimeListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
