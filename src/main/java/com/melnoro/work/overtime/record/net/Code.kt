/*
 * Each code is kept as a string: SUCCESS.value is "200", not the number 200.
 */
package com.melnoro.work.overtime.record.net

/**
 * 接口响应码（响应体 code 字段）
 */
enum class Code(val value: String) {
    SUCCESS("200"),
    UN_LOGIN_OR_TOKEN_BROKEN("401")
}
