/*
 * Daily working-time choices from 0 to 23.5 hours in half-hour steps, each stored as a whole hour
 * plus a minute of 0 or 30, with a decimal label. Entries are declared in groups of six whole
 * hours followed by the six matching half hours, and values() returns them in that order.
 * getWorkerHours maps an hour and minute pair back to its entry, or null.
 */
package com.melnoro.work.overtime.record.domain.enums

/**
 * 每天工作时长
 */
enum class WorkerHoursEnums(var hour: Int, var minute: Int = 0, var zhName: String) {
    /**
     * Every entry passes minute explicitly, so its default of 0 is never used here.
     */
    VALUE_0(0, 0, "0"),
    VALUE_1(1, 0, "1"),
    VALUE_2(2, 0, "2"),
    VALUE_3(3, 0, "3"),
    VALUE_4(4, 0, "4"),
    VALUE_5(5, 0, "5"),
    /**
     * Half-hour entries keep the hour and set minute to 30, so 0.5 is stored as hour 0 and minute
     * 30.
     */
    VALUE_0_5(0, 30, "0.5"),
    VALUE_1_5(1, 30, "1.5"),
    VALUE_2_5(2, 30, "2.5"),
    VALUE_3_5(3, 30, "3.5"),
    VALUE_4_5(4, 30, "4.5"),
    VALUE_5_5(5, 30, "5.5"),
    VALUE_6(6, 0, "6"),
    VALUE_7(7, 0, "7"),
    VALUE_8(8, 0, "8"),
    VALUE_9(9, 0, "9"),
    VALUE_10(10, 0, "10"),
    VALUE_11(11, 0, "11"),
    VALUE_6_5(6, 30, "6.5"),
    VALUE_7_5(7, 30, "7.5"),
    VALUE_8_5(8, 30, "8.5"),
    VALUE_9_5(9, 30, "9.5"),
    VALUE_10_5(10, 30, "10.5"),
    VALUE_11_5(11, 30, "11.5"),
    VALUE_12(12, 0, "12"),
    VALUE_13(13, 0, "13"),
    VALUE_14(14, 0, "14"),
    VALUE_15(15, 0, "15"),
    VALUE_16(16, 0, "16"),
    VALUE_17(17, 0, "17"),
    VALUE_12_5(12, 30, "12.5"),
    VALUE_13_5(13, 30, "13.5"),
    VALUE_14_5(14, 30, "14.5"),
    VALUE_15_5(15, 30, "15.5"),
    VALUE_16_5(16, 30, "16.5"),
    VALUE_17_5(17, 30, "17.5"),
    VALUE_18(18, 0, "18"),
    VALUE_19(19, 0, "19"),
    VALUE_20(20, 0, "20"),
    VALUE_21(21, 0, "21"),
    VALUE_22(22, 0, "22"),
    VALUE_23(23, 0, "23"),
    VALUE_18_5(18, 30, "18.5"),
    VALUE_19_5(19, 30, "19.5"),
    VALUE_20_5(20, 30, "20.5"),
    VALUE_21_5(21, 30, "21.5"),
    VALUE_22_5(22, 30, "22.5"),
    VALUE_23_5(23, 30, "23.5");

    companion object {
        /**
         * Both fields must match exactly: getWorkerHours(8, 30) gives VALUE_8_5. Pairs without an
         * entry, such as (8, 15) or (24, 0), give null instead of an exception.
         */
        fun getWorkerHours(hour: Int, minute: Int): WorkerHoursEnums? {
            return values().firstOrNull { it.hour == hour && it.minute == minute }
        }
    }
}
