/*
 * Request body for Api.unBindQQ: a user id and openId, without the extra map.
 */
package com.melnoro.work.overtime.record.net.dto

data class UnBindQqDTO(
    var userId: Long = 0,
    var openId: String = ""
)
