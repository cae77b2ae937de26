package com.melnoro.work.overtime.record.ui.work.list

import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import org.joda.time.DateTime
import util.AppUtils
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The date range is computed once from today and the user's startMonthDay. It stays fixed while
 * the flow is collected.
 */
// Flow.collect(FlowCollector) is marked internal in kotlinx.coroutines 1.5.
@OptIn(InternalCoroutinesApi::class)
suspend fun loadOvertimeRecords(userDetailsVo: UserDetailsVo, fragment: WorkOvertimeListFragment) {
    // 以当前日期为基准
    val currentDate = DateTime.now()
    // 获取用户设置的开始月日
    val dateSelectEvent = AppUtils.createDateSelectEvent(
        currentDate,
        userDetailsVo.user.startMonthDay,
    )
    // 获取开始日期到结束日期的数据
    DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkOvertimeRecordList(

        userDetailsVo.user.id,
        dateSelectEvent.startDate.time,
        dateSelectEvent.endDate.time
    ).collect(WorkOvertimeRecordCollector(fragment))
}
