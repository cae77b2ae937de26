/*
 * Wraps an attendance-cycle enum value so a picker shows the enum's title as the item text.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums
import com.contrarywind.interfaces.IPickerViewData

class AttendanceCycleVo(var value: AttendanceCycleEnums) : IPickerViewData {
    override fun getPickerViewText(): String {
        return value.title
    }
}
