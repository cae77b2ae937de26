package com.melnoro.work.overtime.record.domain.request

import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.math.RoundingMode

/**
 * flowOf emits this one list once and completes, so later changes to the salary setting are not
 * picked up.
 */
object UserRequest {

    /**
     * 获取加班类型combox列表
     */
    suspend fun getOvertimeTypeVoList(salarySettingEntity: SalarySettingEntity): Flow<List<OvertimeTypeVo>> {
        // One entry per overtime type, in fixed order NORMAL, WEEKEND, HOLIDAYS. Each holds the hourly
        // salary, rounded half-up to two places (33.333 gives 33.33), plus the raw multiple that the
        // type's price and the saved amount multiply it by.
        return flowOf(
            listOf(
                OvertimeTypeVo(
                    OvertimeTypeEnums.NORMAL,
                    salarySettingEntity.hourSalary
                        .setScale(
                            2,
                            RoundingMode.HALF_UP
                        ),
                    salarySettingEntity.normalMultiple
                ),
                OvertimeTypeVo(
                    OvertimeTypeEnums.WEEKEND,
                    salarySettingEntity.hourSalary
                        .setScale(
                            2,
                            RoundingMode.HALF_UP
                        ),
                    salarySettingEntity.weekendMultiple
                ),
                OvertimeTypeVo(
                    OvertimeTypeEnums.HOLIDAYS,
                    salarySettingEntity.hourSalary
                        .setScale(
                            2,
                            RoundingMode.HALF_UP
                        ),
                    salarySettingEntity.holidaysMultiple
                )
            )
        )
    }

}
