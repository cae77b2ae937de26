package com.melnoro.work.overtime.record.net

import androidx.annotation.Keep

/**
 * token过期，需要重新登陆
 */
@Keep
class TokenExpireException(msg: String, val code: String) : RuntimeException(msg)
