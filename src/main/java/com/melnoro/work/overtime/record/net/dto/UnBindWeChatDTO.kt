/*
 * Request body for Api.unBindWeChat: a user id and openId, without the extra map.
 */
package com.melnoro.work.overtime.record.net.dto

data class UnBindWeChatDTO(
    var userId: Long = 0,
    var openId: String = ""
)
