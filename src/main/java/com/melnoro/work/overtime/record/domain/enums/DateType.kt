/*
 * Time units, hours and minutes, each with an index and a Chinese label.
 */
package com.melnoro.work.overtime.record.domain.enums

enum class DateType(var index: Int, var zhName: String) {
    HOURS(0, "小时"), MINUTE(1, "分钟");
}
