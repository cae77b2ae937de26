/*
 * Overtime categories, each with a Chinese label and a color resource; no number lookup exists, so
 * only name or ordinal identify them.
 */
package com.melnoro.work.overtime.record.domain.enums

import com.melnoro.work.overtime.record.R

enum class OvertimeTypeEnums(var zhName: String, var color: Int) {
    NORMAL("平时加班", R.color.color_overtime_type_normal),
    WEEKEND("周末加班", R.color.color_overtime_type_weekend),
    HOLIDAYS("节假日加班", R.color.color_overtime_type_holidays),
}
