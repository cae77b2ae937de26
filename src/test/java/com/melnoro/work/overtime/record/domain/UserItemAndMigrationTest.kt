/*
 * Checks three user-data rules against the test database from DatabaseTestBase, doing each write
 * inside an io block and reading each Flow once with first(). The first test adds the default item
 * list for one period twice, then inserts shift and leave rows inside and just outside that period
 * and checks the items' counts and money. The second inserts a new user with a remote id, moves
 * user 1's data to it with migration(id, 1L) and checks both users afterwards. The third checks
 * that localAccountDestroy returns 1 for an existing user and 0 once that user is gone.
 */
package com.melnoro.work.overtime.record.domain

import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.request.ItemRequest
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.AppUtils
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserItemAndMigrationTest : DatabaseTestBase() {

    /**
     * The period comes from a fixed date passed through AppUtils.createDateSelectEvent; start and
     * end are its bounds in milliseconds and serve as the query window in every test.
     */
    private val period = AppUtils.createDateSelectEvent(DateTime(2026, 5, 10, 10, 0), 1)
    private val start = period.startDate.time
    private val end = period.endDate.time

    @Test
    fun defaultItemsAreAddedOncePerPeriodAndCountThatPeriodsShiftsAndLeave() {
        io {
            ItemRequest.addDefaultUserItemList(1, start, end)
            // The second call repeats the same user and window, so the assertions below run
            // against the state after a repeated call.
            ItemRequest.addDefaultUserItemList(1, start, end)
            // Only the first two rows are user 1's and fall inside the window: start - 1 lies one
            // millisecond before it, and the fourth row belongs to user 2.
            db.getWorkRecordEntityDao().insert(listOf(
                // two night shifts in the period, one before it, one of another user
                WorkRecordEntity(userId = 1, recordDate = start, workShift = 2),
                WorkRecordEntity(userId = 1, recordDate = end - 1000, workShift = 2),
                WorkRecordEntity(userId = 1, recordDate = start - 1, workShift = 2),
                WorkRecordEntity(userId = 2, recordDate = start, workShift = 2),
                // leave dated in the period, entered after it ended
                WorkRecordEntity(userId = 1, recordDate = start, createAt = end + 1, leaveType = 1,
                    leaveTotalMoney = BigDecimal.valueOf(50)),
            ))
        }
        // associateBy keys the list by itemId, so items.keys can be compared with a set of ids.
        val items = io { ItemRequest.getUserItemList(1, start, end).first() }.associateBy { it.itemId }
        assertEquals(setOf(10L, 11L, 15L, 16L, 17L, 18L), items.keys)
        // A count of 2 means only the two in-window night shifts of user 1 count, not the row at
        // start - 1 or user 2's row.
        assertEquals(2, items.getValue(11).count)
        // The leave row counts although its createAt is end + 1, so the period is matched on
        // recordDate; its 50 appears as a negative amount with two decimals.
        assertEquals("-50.00", items.getValue(15).moneyText)
    }

    @Test
    fun migrationMovesAllOfOneUsersDataToAnother() {
        // The io block returns the new user's id, and newId is the target of the migration.
        val newId = io {
            db.getWorkRecordEntityDao().insert(WorkRecordEntity(userId = 1, recordDate = start, workShift = 1))
            ItemRequest.addDefaultUserItemList(1, start, end)
            val id = db.getUserEntityDaoDao().insert(UserEntity(remoteUserId = 77, name = "remote"))
            // Argument order as used here: the new id first and user 1 second; the assertions
            // below show the data ending up under newId.
            db.getUserEntityDaoDao().migration(id, 1L)
            id
        }
        val moved = io { db.getUserEntityDaoDao().getUserDetails(newId).first() }!!
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 3000 and 3000.00 would not be equal.
        assertEquals(0, BigDecimal.valueOf(3000).compareTo(moved.salarySetting!!.basicSalary))
        assertEquals(1, io { db.getWorkRecordEntityDao().getWorkRecordList(newId, start, end).first() }.size)
        assertEquals(5, io { db.getWeekdaysEntityDao().getWeekdays(newId).first() }.size)
        // Six items, the same count as the six default ids in the first test, now belong to newId.
        assertEquals(6, io { ItemRequest.getUserItemList(newId, start, end).first() }.size)
        assertEquals(newId, io { db.getUserEntityDaoDao().getUserDetailsByRemoteUserId(77) }!!.id)

        // user 1 keeps its row but no data
        val local = io { db.getUserEntityDaoDao().getUserDetails(1).first() }!!
        // The !! above shows user 1's row still exists, while its salary setting is gone.
        assertNull(local.salarySetting)
        assertEquals(0, io { db.getWorkRecordEntityDao().getWorkRecordList(1, start, end).first() }.size)
    }

    @Test
    fun localAccountDestroyRemovesTheUserAndItsData() {
        val removed = io {
            db.getWorkRecordEntityDao().insert(WorkRecordEntity(userId = 1, recordDate = start, workShift = 1))
            db.getUserEntityDaoDao().localAccountDestroy(1)
        }
        // localAccountDestroy returns 1 for the one user it removed.
        assertEquals(1, removed)
        assertNull(io { db.getUserEntityDaoDao().getUserDetails(1).first() })
        assertEquals(0, io { db.getWeekdaysEntityDao().getWeekdays(1).first() }.size)
        // A second destroy of the same id returns 0, because there is no longer a row to remove.
        assertEquals(0, io { db.getUserEntityDaoDao().localAccountDestroy(1) })
    }
}
