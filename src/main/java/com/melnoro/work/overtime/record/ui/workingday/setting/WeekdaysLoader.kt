/*
 * Collects the user's stored weekdays and hands each emission to a new WeekdaysCollector built
 * with this fragment and the user details.
 */
package com.melnoro.work.overtime.record.ui.workingday.setting

import collector.WeekdaysCollector
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import kotlinx.coroutines.flow.collect

/**
 * Suspends until the flow completes or the calling job is cancelled.
 */
suspend fun WorkingDaySettingFragment.loadWeekdays(userDetailsVo: UserDetailsVo) {
    // 获取用户设置的工作日
    DatabaseManager.dataBase.getWeekdaysEntityDao().getWeekdays(userId = userDetailsVo.user.id)
        .collect { WeekdaysCollector(this, userDetailsVo).emit(it) }
}
