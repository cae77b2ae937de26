/*
 * Plain JUnit checks of AppUtils.createDateSelectEvent's pay-period bounds at the start-day edges,
 * in the default time zone.
 */
package com.melnoro.work.overtime.record.domain

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import util.AppUtils

class PayPeriodTest {

    private fun period(date: DateTime, startMonthDay: Int): Pair<DateTime, DateTime> {
        val event = AppUtils.createDateSelectEvent(date, startMonthDay)
        return DateTime(event.startDate.time) to DateTime(event.endDate.time)
    }

    @Test
    fun startDayOneIsTheCalendarMonth() {
        val (start, end) = period(DateTime(2026, 2, 14, 9, 30), 1)
        assertEquals(DateTime(2026, 2, 1, 0, 0), start)
        // 2026 is not a leap year, so the month ends on 28 February.
        assertEquals(DateTime(2026, 2, 28, 23, 59, 59, 999), end)
    }

    @Test
    fun dayBeforeStartDayBelongsToThePeriodFromLastMonth() {
        // The 10th is before the 15th, so the period began on 15 December 2025 and ends the day
        // before 15 January.
        val (start, end) = period(DateTime(2026, 1, 10, 12, 0), 15)
        assertEquals(DateTime(2025, 12, 15, 0, 0), start)
        assertEquals(DateTime(2026, 1, 14, 23, 59, 59, 999), end)
    }

    @Test
    fun startDayItselfOpensANewPeriod() {
        // Day 15 is not before the start day, so it opens the January period.
        val (start, end) = period(DateTime(2026, 1, 15, 0, 0), 15)
        assertEquals(DateTime(2026, 1, 15, 0, 0), start)
        assertEquals(DateTime(2026, 2, 14, 23, 59, 59, 999), end)
    }

    @Test
    fun sameDayGivesSameBoundsWhateverTheTime() {
        // The time of day is dropped first, so 00:01 and 23:59 give equal pairs.
        assertEquals(
            period(DateTime(2026, 3, 20, 0, 1), 28),
            period(DateTime(2026, 3, 20, 23, 59), 28)
        )
    }
}
