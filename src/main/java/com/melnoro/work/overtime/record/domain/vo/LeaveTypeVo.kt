/*
 * Pairs a leave type with a selection flag as a list item with a single view type.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.LeaveType

data class LeaveTypeVo(
  var value: LeaveType = LeaveType.PAID_LEAVE,
  var selected: Boolean = false
) : MultiItemEntity {
  override fun getItemType(): Int = 0

  /**
   * Returns a color resource id, not a resolved color, and selected items use the accent.
   */
  val itemTextColor get() = if (selected) R.color.colorAccent else R.color.colorTextPrimary
}
