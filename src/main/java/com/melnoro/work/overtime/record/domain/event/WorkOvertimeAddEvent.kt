/*
 * Data event whose only content is the selected index as an integer.
 */
package com.melnoro.work.overtime.record.domain.event

data class WorkOvertimeAddEvent constructor(var selectIndex: Int)
