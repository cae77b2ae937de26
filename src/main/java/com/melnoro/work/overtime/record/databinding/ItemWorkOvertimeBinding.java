/*
 * Abstract binding for a record item that holds two bindable values, an ItemClickHandler in
 * mHandler and a WorkRecordVO in mItem, and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

import listener.ItemClickHandler;

public abstract class ItemWorkOvertimeBinding extends ViewDataBinding {

    @Bindable
    public ItemClickHandler mHandler;
    @Bindable
    public WorkRecordVO mItem;

    public ItemWorkOvertimeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
