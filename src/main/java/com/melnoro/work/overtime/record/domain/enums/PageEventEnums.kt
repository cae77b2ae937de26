/*
 * Marker constants named after screens; they carry no data, so only their names and ordinals tell
 * them apart.
 */
package com.melnoro.work.overtime.record.domain.enums

enum class PageEventEnums {

    WorkOvertimeRecordAddFragment,

    OvertimeTypeSheetListFragment,

    InputTextFragment,

    LeaveTypeFragment,

    LeaveSalaryTypeSheetListFragment,

    WorkingDaySettingFragment,

    AttendanceCycleFragment,
}
