/*
 * Flow collector that writes each emitted overview into the view model's observable field,
 * replacing the previous period's value on every emission.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 记录总览
 */
class OverviewCollector(private val fragment: WorkOvertimeStatisticsFragment) :
    FlowCollector<WorkOvertimeOverviewVo> {
    override suspend fun emit(value: WorkOvertimeOverviewVo) {
        fragment.viewModel.overview.set(value)
    }
}
