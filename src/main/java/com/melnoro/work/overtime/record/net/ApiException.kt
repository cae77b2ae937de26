package com.melnoro.work.overtime.record.net

import androidx.annotation.Keep

/**
 * 接口(响应码、信息异常)
 */
@Keep
class ApiException(
    var msg: String = "",
    var code: String = "0"
) : RuntimeException(msg)
