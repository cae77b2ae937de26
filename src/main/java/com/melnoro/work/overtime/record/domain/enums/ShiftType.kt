/*
 * Shift kinds for a work day, each with a stored number, Chinese label, icon drawable and color
 * resource. NONE, number 0, has an empty label and zero resource ids, so a caller must not render
 * it as a real shift. The numbers 0 to 6 follow declaration order, and getShiftType turns a stored
 * number back into its entry.
 */
package com.melnoro.work.overtime.record.domain.enums

import com.melnoro.work.overtime.record.R

/***
 * 工作时段
 */
enum class ShiftType(var no: Int, var zhName: String, var icon: Int, var color: Int) {

    /**
     * 无
     */
    NONE(0, "", 0, 0),

    /**
     * 白班
     */
    DAY_SHIFT(1, "白班", R.drawable.ic_shift_of_day, R.color.color_shift_of_day),

    /**
     * 夜班
     */
    NIGHT_SHIFT(2, "夜班", R.drawable.ic_shift_of_night, R.color.color_shift_of_night),

    /**
     * 休息
     */
    REST_SHIFT(3, "休息", R.drawable.ic_shift_of_rest, R.color.color_shift_of_rest),

    /**
     * 早班
     */
    MORNING_SHIFT(4, "早班", R.drawable.ic_shift_of_morning, R.color.color_shift_of_morning),

    /**
     * 中班
     */
    MIDDLE_SHIFT(5, "中班", R.drawable.ic_shift_of_middle, R.color.color_shift_of_middle),

    /**
     * 晚班
     */
    ALL_NIGHT_SHIFT(
        6,
        "晚班",
        R.drawable.ic_shift_of_allnight,
        R.color.color_shift_of_allnight
    );

    companion object {
        /**
         * Linear search over the seven entries; first throws NoSuchElementException for any number
         * outside 0 to 6 instead of returning NONE.
         */
        fun getShiftType(no: Int): ShiftType {
            return values().first { it.no == no }
        }
    }

}
