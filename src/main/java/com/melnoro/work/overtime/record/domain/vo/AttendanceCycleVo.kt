package com.melnoro.work.overtime.record.domain.vo

import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums
import l0.a_2

class AttendanceCycleVo(var value: AttendanceCycleEnums) : a_2 {
    /**
     * The picker label for this cycle is the enum title.
     */
    override fun getPickerViewText(): String {
        return value.title
    }
}
