package com.melnoro.work.overtime.record.domain.enums

import java.math.BigDecimal

/**
 * 请假工资类型：请假时长按 小时工资 × multiple 计算；constant names are stored in
 * work_record.leaveSalaryType, so they must not be renamed.
 */
enum class LeaveSalaryType(var zhName: String, var multiple: BigDecimal) {
    MULTIPLE_NONE("不扣工资", BigDecimal.ZERO),

    MULTIPLE_HALF("扣半薪", BigDecimal.valueOf(0.5)),

    MULTIPLE_ONE("扣全薪", BigDecimal.ONE),

    /**
     * The amount per hour is typed by the user and kept in LeaveSalaryTypeVo.value.
     */
    MULTIPLE_CUSTOM("自定义", BigDecimal.ONE),
}
