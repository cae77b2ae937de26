/*
 * Leave categories, each with a stored number, a Chinese label and a color resource used when it
 * is shown.
 */
package com.melnoro.work.overtime.record.domain.enums

import com.melnoro.work.overtime.record.R

/**
 * 请假类型
 */
enum class LeaveType(var no: Int, var zhName: String, var color: Int) {

    /**
     * NONE is number 0 with an empty label and color 0, so a caller that displays it gets no text
     * and no color resource.
     */
    NONE(0, "", 0),

    PAID_LEAVE(1, "带薪休假", R.color.color_overtime_type_normal),

    COMPASSIONATE_LEAVE(2, "事假", R.color.color_overtime_type_weekend),

    SICK_LEAVE(3, "病假", R.color.color_overtime_type_holidays),

    COMPENSATORY_LEAVE(4, "调休", R.color.color_overtime_type_holidays);

    companion object {
        /**
         * Converts a stored number back to its entry; first throws NoSuchElementException for any
         * number from 5 up.
         */
        fun getLeaveType(no: Int): LeaveType {
            return values().first { it.no == no }
        }
    }
}
