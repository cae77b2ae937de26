/*
 * Data event wrapping one mutable LeaveType value, compared by value and not Serializable.
 */
package com.melnoro.work.overtime.record.domain.event

import com.melnoro.work.overtime.record.domain.enums.LeaveType

data class LeaveTypeEvent(
    var leaveType: LeaveType,
)
