/*
 * Checks the first-run rows a freshly built database holds for user 1: user and salary settings,
 * working weekdays, and the items the default entries use.
 */
package com.melnoro.work.overtime.record.domain

import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstRunDataTest : DatabaseTestBase() {

    @Test
    fun newDatabaseHoldsUserOneWithSalaryWeekdaysAndItems() {
        // first() takes the flow's first emission, so each query reads the current table once.
        val details = io { db.getUserEntityDaoDao().getUserDetails(1).first() }
        assertNotNull(details)
        assertEquals(1L, details!!.user.id)
        assertEquals(1, details.user.startMonthDay)
        val salary = details.salarySetting!!
        // Amounts use compareTo, so scale differences do not fail the check.
        assertEquals(0, BigDecimal.valueOf(3000).compareTo(salary.basicSalary))
        assertEquals(0, BigDecimal.valueOf(17.24).compareTo(salary.hourSalary))
        assertEquals(1L, io { db.getSalarySettingEntityDao().getSalarySetting(1).first() }.userId)

        val weekdays = io { db.getWeekdaysEntityDao().getWeekdays(1).first() }
        // Working days are weekNo 1 to 5, in this order.
        assertEquals(listOf(1, 2, 3, 4, 5), weekdays.map { it.weekNo })

        // Every item that the default period items point at exists.
        val itemIds = (1..3).flatMap { type ->
            io { db.getItemEntityDao().getItemListByType(type).first() }.map { it.id }
        }
        // Ids from item types 1 to 3 are pooled, so each id may sit in any type.
        assertEquals(true, itemIds.containsAll(listOf(10L, 11L, 15L, 16L, 17L, 18L)))
    }
}
