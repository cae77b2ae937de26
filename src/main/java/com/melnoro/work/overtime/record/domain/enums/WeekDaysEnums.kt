/*
 * Days of the week numbered 1 for Monday through 7 for Sunday, with Chinese labels.
 */
package com.melnoro.work.overtime.record.domain.enums

/**
 * 星期
 */
enum class WeekDaysEnums(var no: Int, var zhName: String) {
    VALUE_1(1, "周一"),
    VALUE_2(2, "周二"),
    VALUE_3(3, "周三"),
    VALUE_4(4, "周四"),
    VALUE_5(5, "周五"),
    VALUE_6(6, "周六"),
    VALUE_7(7, "周日");

    companion object {
        /**
         * The numbering matches java.time.DayOfWeek values; first throws NoSuchElementException
         * for 0 or 8.
         */
        fun getWeekDaysEnums(no: Int): WeekDaysEnums {
            return values().first { it.no == no }
        }
    }
}
