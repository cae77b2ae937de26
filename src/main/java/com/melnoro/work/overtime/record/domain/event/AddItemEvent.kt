/*
 * Serializable data event pairing an integer type with a list whose itemIds entries are full
 * UserItemVo objects.
 */
package com.melnoro.work.overtime.record.domain.event

import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import java.io.Serializable

data class AddItemEvent(
    var type: Int,
    var itemIds: List<UserItemVo>,
) : Serializable
