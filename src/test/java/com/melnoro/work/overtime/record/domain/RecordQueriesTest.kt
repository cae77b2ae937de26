/*
 * Tests the work-record DAO against one pay period and one user; each test gets the fresh database
 * DatabaseTestBase opens and inserts the same five samples, placed on and just past the period's
 * edges.
 */
package com.melnoro.work.overtime.record.domain

import app.util.DateUtils
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.AppUtils
import java.math.BigDecimal

/**
 * Record and statistics queries of one pay period (attendance cycle starting on the 15th).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordQueriesTest : DatabaseTestBase() {

    /**
     * 1 March is before the 15th, so the period runs from 15 February 2026 00:00 to 14 March
     * 23:59:59.999.
     */
    private val period = AppUtils.createDateSelectEvent(DateTime(2026, 3, 1, 10, 0), 15)
    private val start = period.startDate.time
    private val end = period.endDate.time

    /**
     * Dates are built at 08:00 and passed through DateUtils.startOfDayMillis, the same helper the
     * expectations use.
     */
    private fun day(y: Int, m: Int, d: Int) = DateUtils.startOfDayMillis(DateTime(y, m, d, 8, 0).millis)

    /**
     * Defaults make a normal first-shift overtime for user 1.
     */
    private fun overtime(date: Long, hours: Int, minutes: Int, multiple: Double, money: Double,
                         type: OvertimeTypeEnums = OvertimeTypeEnums.NORMAL, shift: Int = 1, userId: Long = 1) =
        WorkRecordEntity(
            userId = userId, recordDate = date, workShift = shift, overtimeType = type.name,
            workHours = hours, workMinute = minutes, workMultiple = BigDecimal.valueOf(multiple),
            workTotalMoney = BigDecimal.valueOf(money)
        )

    private fun leave(date: Long, hours: Int, leaveType: Int, money: Double, userId: Long = 1) =
        WorkRecordEntity(
            userId = userId, recordDate = date, leaveType = leaveType, leaveHours = hours,
            leaveTotalMoney = BigDecimal.valueOf(money)
        )

    private fun insertSample() = io {
        val dao = db.getWorkRecordEntityDao()
        // Inside the period for user 1: two overtimes and one leave; the 15 March overtime and
        // user 2's record fall outside.
        dao.insert(listOf(
            overtime(day(2026, 2, 15), 2, 30, 1.5, 64.65),             // first day of the period
            overtime(day(2026, 3, 14), 3, 0, 2.0, 103.44,
                OvertimeTypeEnums.WEEKEND, shift = 2),                   // last day of the period
            overtime(day(2026, 3, 15), 8, 0, 3.0, 413.76),             // next period
            overtime(day(2026, 2, 20), 1, 0, 1.5, 25.86, userId = 2),  // another user
            leave(day(2026, 3, 1), 4, 3, 68.96),                       // leave only, workShift 0
        ))
    }

    @Test
    fun recordListsHoldOnlyThePeriodsRecordsOfTheUser() {
        insertSample()
        val dao = db.getWorkRecordEntityDao()
        val all = io { dao.getWorkRecordList(1, start, end).first() }
        // Records come newest first, and the leave-only day counts as a record.
        assertEquals(listOf(day(2026, 3, 14), day(2026, 3, 1), day(2026, 2, 15)), all.map { it.recordDate })

        val overtime = io { dao.getWorkOvertimeRecordList(1, start, end).first() }
        // Only the two overtimes qualify; the leave-only record is left out.
        assertEquals(2, overtime.size)

        val leave = io { dao.getLeaveRecordList(1, start, end).first() }
        assertEquals(listOf(day(2026, 3, 1)), leave.map { it.recordDate })
        // Four leave hours read back as the two-decimal string 4.00.
        assertEquals("4.00", leave[0].leaveDuration)
    }

    @Test
    fun overtimeOverviewAndMultiplesSumThePeriod() {
        insertSample()
        val dao = db.getWorkRecordEntityDao()
        val overview = io { dao.getWorkRecordOverview(1, start, end).first() }
        // 64.65 + 103.44 = 168.09 over 2 days, 2 + 3 = 5 hours and 30 + 0 = 30 minutes.
        assertEquals(0, BigDecimal("168.09").compareTo(overview.total))
        assertEquals(2, overview.dayTotal)
        assertEquals(5, overview.hoursTotal)
        assertEquals(30, overview.minuteTotal)

        val multiples = io { dao.getWorkMultipleStatistics(1, start, end).first() }
            .associateBy { it.multiple.toDouble() }
        assertEquals(setOf(1.5, 2.0), multiples.keys)
        assertEquals(OvertimeTypeEnums.WEEKEND.name, multiples.getValue(2.0).overtimeType)
        assertEquals(0, BigDecimal("64.65").compareTo(multiples.getValue(1.5).total))

        val perDate = io { dao.getWorkDateStatistics(1, start, end).first() }.sortedBy { it.recordDate }
        assertEquals(listOf(day(2026, 2, 15), day(2026, 3, 1), day(2026, 3, 14)), perDate.map { it.recordDate })
        // The leave day appears with 0 overtime hours between the two overtime days.
        assertEquals(listOf(2, 0, 3), perDate.map { it.workHoursTotal })
        // User 3 has no records, so the list is empty, not null.
        assertEquals(emptyList<Any>(), io { dao.getWorkDateStatistics(3, start, end).first() })
    }

    @Test
    fun leaveStatisticsSumThePeriodPerType() {
        insertSample()
        // A second type-3 leave: 4 + 2 = 6 hours and 68.96 + 34.48 = 103.44.
        io { db.getWorkRecordEntityDao().insert(leave(day(2026, 3, 2), 2, 3, 34.48)) }
        val dao = db.getWorkRecordEntityDao()
        val overview = io { dao.getLeaveStatisticsOverview(1, start, end).first() }
        assertEquals(0, BigDecimal("103.44").compareTo(overview.total))
        assertEquals(6, overview.hoursTotal)

        val perType = io { dao.getLeaveStatisticsList(1, start, end).first() }
        // Both leaves share type 3, so they form one group covering 2 days.
        assertEquals(1, perType.size)
        assertEquals(3, perType[0].leaveType)
        assertEquals(2, perType[0].dayTotal)
    }
}
