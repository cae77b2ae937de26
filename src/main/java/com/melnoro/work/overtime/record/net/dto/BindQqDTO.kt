/*
 * Request body for Api.bindQQ; all fields default, allowing a no-argument constructor.
 */
package com.melnoro.work.overtime.record.net.dto

data class BindQqDTO(
    var userId: Long = 0,
    var openId: String = "",
    var extra: Map<String, String> = mutableMapOf()
)
