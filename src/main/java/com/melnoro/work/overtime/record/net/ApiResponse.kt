/*
 * Models a response envelope: result code, message, payload, expiry and token.
 */
package com.melnoro.work.overtime.record.net

import androidx.annotation.Keep

@Keep
data class ApiResponse<out T>(

    val code: Int = 0,

    var msg: String = "",

    val data: T,

    var expire: String = "",

    var token: String = ""
)
