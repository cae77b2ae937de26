/*
 * Flow collector that forwards each emitted multiple-statistics list into the fragment's view
 * model, replacing the bound field on every query emission.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo
import kotlinx.coroutines.flow.FlowCollector
import result.ListResult

class MultipleStatisticsCollector(private val fragment: WorkOvertimeStatisticsFragment) :
    FlowCollector<List<WorkOvertimeMultipleStatisticsVo>> {
    override suspend fun emit(value: List<WorkOvertimeMultipleStatisticsVo>) {
        fragment.viewModel.multipleStatistics.set(
            WorkOvertimeMultipleStatisticsListVo(
                value.toMutableList()
            )
        )
        // The same list also feeds the view model's refresh, so the bound field and the list
        // result come from one value.
        fragment.viewModel.refresh(ListResult(value))
    }
}
