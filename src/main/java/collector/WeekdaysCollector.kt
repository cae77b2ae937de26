package collector

import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity
import com.melnoro.work.overtime.record.domain.enums.WeekDaysEnums
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.WeekdaysVo
import com.melnoro.work.overtime.record.ui.workingday.setting.WorkingDaySettingFragment
import kotlinx.coroutines.flow.FlowCollector
import result.ListResult

/**
 * Turns the user's stored work days into the seven rows of the working-day page: Monday to
 * Sunday, a work day (1) when a row for that weekday is stored, else a rest day (0).
 */
class WeekdaysCollector(
    private val fragment: WorkingDaySettingFragment,
    private val userDetailsVo: UserDetailsVo
) : FlowCollector<List<WeekdaysEntity>> {

    override suspend fun emit(value: List<WeekdaysEntity>) {
        val weekdays = WeekDaysEnums.values().map { week ->
            WeekdaysVo(
                userId = userDetailsVo.user.id,
                status = if (value.any { it.weekNo == week.no }) 1 else 0,
                salarySetting = userDetailsVo.salarySetting!!,
                week = week
            )
        }
        fragment.workingDayViewModel.refresh(ListResult(weekdays))
    }
}
