/*
 * Wraps a shift type with a selection flag for a list, mapping that flag to background and text
 * color resource ids.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.ShiftType

data class ShiftTypeVO(
  var value: ShiftType,
  var selected: Boolean = false
) : MultiItemEntity {
  override fun getItemType(): Int = 0

  fun itemBg(): Int {
    return if (selected) R.color.colorAccent else R.color.white
  }

  /**
   * Returns an id that still has to be resolved, not a color value.
   */
  fun textColor(): Int {
    return if (selected) R.color.colorPrimaryReverse else R.color.colorTextPrimary
  }
}
