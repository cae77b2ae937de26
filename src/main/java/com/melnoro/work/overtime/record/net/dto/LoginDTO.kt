/*
 * Request body for Api.login; every field has a default, so a caller can build it empty and assign
 * only the values it uses.
 */
package com.melnoro.work.overtime.record.net.dto

data class LoginDTO(
    var loginType: Int = 0,
    var phone: String = "",
    var password: String = "",
    var code: String = "",
    var uuid: String = "",

    var openId: String = "",

    var channels: String = "",
    var inviteUserId: Long = 0,

    var extra: Map<String, String> = mutableMapOf()
)
