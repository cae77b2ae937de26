/*
 * Data event wrapping a WorkRecordVO that may be null, so receivers must handle its absence.
 */
package com.melnoro.work.overtime.record.domain.event

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO

data class WorkOvertimeRecordEvent constructor(var workRecordVO: WorkRecordVO?)
