/*
 * Holds one tab's label, fragment and icon resource, plus a badge flag.
 */
package com.melnoro.work.overtime.record.domain.vo

import androidx.fragment.app.Fragment

data class TabFragmentVO(
  var name: String = "",
  var fragment: Fragment,
  val icon: Int = 0,
  /**
   * 是否显示小红点
   */
  var isBadge: Boolean = false
)
