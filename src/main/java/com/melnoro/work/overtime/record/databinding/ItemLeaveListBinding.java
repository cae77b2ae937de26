/*
 * Holds the work record that a leave list row displays. The implementation subclass reads it when
 * binding, and assigning the field directly, not through setVariable, schedules no rebind.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

public abstract class ItemLeaveListBinding extends ViewDataBinding {
  @Bindable
  public WorkRecordVO mWorkRecord;

  public ItemLeaveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
