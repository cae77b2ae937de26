/*
 * Forwards each record list emitted by the query to the fragment's list view model.
 */
package com.melnoro.work.overtime.record.ui.work.list

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import kotlinx.coroutines.flow.FlowCollector
import result.ListResult

/**
 * 数据收集和处理器
 */
class WorkOvertimeRecordCollector(private val fragment: WorkOvertimeListFragment) :
    FlowCollector<List<WorkRecordVO>> {
    override suspend fun emit(value: List<WorkRecordVO>) {
        // Drops records whose workShift is 0; for example, three records with one at 0 show two.
        fragment.workOvertimeViewModel.refresh(ListResult(value.filter { it.workShift != 0 }))
    }
}
