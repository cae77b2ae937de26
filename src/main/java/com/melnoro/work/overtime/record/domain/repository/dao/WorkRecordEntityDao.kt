/*
 * Queries one user's work_record rows within an inclusive recordDate range, either as lists
 * ordered newest first or as SQL aggregates, where the filters workShift != 0 and leaveType != 0
 * pick the records the shift and leave queries count. Room re-runs the Flow results whenever
 * work_record changes; the non-Flow methods block and must be called off the main thread. Summed
 * minutes are never folded into hours, so callers combine hoursTotal and minuteTotal themselves.
 */
package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.vo.LeaveOvertimeOverviewVo
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.WorkDateStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsVo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WorkRecordEntityDao {

    @Insert
    abstract fun insert(workRecord: WorkRecordEntity)

    @Insert
    abstract fun insert(workRecords: List<WorkRecordEntity>)

    /**
     * Every record of the user, newest recordDate first, with no range limit.
     */
    @Query("select * from work_record where userId=:userId order by recordDate desc")
    abstract fun getWorkRecordAll(userId: Long): Flow<List<WorkRecordVO>>

    /**
     * Emits null when no record has this id, for example after it is deleted.
     */
    @Query("select * from work_record where id=:id")
    abstract fun getWorkRecordById(id: Int): Flow<WorkRecordVO?>

    @Query("select * from work_record where userId=:userId and recordDate>=:startDate and recordDate<=:endDate order by recordDate desc")
    abstract fun getWorkRecordList(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<List<WorkRecordVO>>

    @Query("select * from work_record where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and leaveType!=0 order by recordDate desc")
    abstract fun getLeaveRecordList(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<List<WorkRecordVO>>

    @Query("select * from work_record where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and workShift!=0 order by recordDate desc")
    abstract fun getWorkOvertimeRecordList(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<List<WorkRecordVO>>

    @Query(
        "select sum(workTotalMoney) as total,count(recordDate) as dayTotal,sum(workHours) as hoursTotal, sum(workMinute) as minuteTotal from work_record " +
                "where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and workShift!=0"
    )
    /**
     * With no matching records SQLite still returns one row, with dayTotal 0 and every sum NULL.
     * count(recordDate) counts records, not distinct dates: two records on one date give dayTotal
     * 2, and workMinute values of 40 and 30 give minuteTotal 70.
     */
    abstract fun getWorkRecordOverview(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<WorkOvertimeOverviewVo>

    @Query(
        "select sum(leaveTotalMoney) as total,count(recordDate) as dayTotal,sum(leaveHours) as hoursTotal, sum(leaveMinute) as minuteTotal from work_record " +
                "where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and leaveType!=0"
    )
    abstract fun getLeaveStatisticsOverview(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<LeaveOvertimeOverviewVo>

    @Query(
        "select sum(leaveTotalMoney) as total,count(recordDate) as dayTotal,sum(leaveHours) as hoursTotal, sum(leaveMinute) as minuteTotal from work_record " +
                "where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and leaveType!=0"
    )
    /**
     * Same SQL as getLeaveStatisticsOverview, but the row is returned once instead of observed, so
     * the call blocks its thread.
     */
    abstract fun loadLeaveStatisticsOverview(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): LeaveOvertimeOverviewVo

    /**
     * One row per non-zero workShift with that shift's record count; a shift without records in
     * the range has no row at all.
     */
    @Query("select workShift,count(recordDate) as count from work_record where recordDate>=:startDate and recordDate<=:endDate and userId=:userId and workShift!=0 group by workShift")
    abstract fun getWorkShiftStatistics(
        userId: Long, startDate: Long, endDate: Long
    ): Flow<List<WorkShiftStatisticsVo>>

    @Query(
        "select " +
                "sum(leaveTotalMoney) as total," +
                "count(recordDate) as dayTotal," +
                "sum(leaveHours) as hoursTotal," +
                " sum(leaveMinute) as minuteTotal," +
                "leaveType " +
                "from work_record " +
                "where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and leaveType!=0 group by leaveType"
    )
    /**
     * Like getLeaveStatisticsOverview but split into one row per non-zero leaveType, so the rows'
     * totals add up to that overview's.
     */
    abstract fun getLeaveStatisticsList(
        userId: Long, startDate: Long, endDate: Long
    ): Flow<List<LeaveStatisticsVo>>

    /**
     * One row per recordDate; empty when the range holds no records of the user.
     */
    @Query(
        "select " +
                "recordDate, " +
                "sum(workHours) as workHoursTotal," +
                "sum(workMinute) as workMinuteTotal " +
                "from work_record " +
                "where recordDate>=:startDate and recordDate<=:endDate and userId=:userId group by recordDate"
    )
    abstract fun getWorkDateStatistics(
        userId: Long, startDate: Long, endDate: Long
    ): Flow<List<WorkDateStatisticsVo>>

    @Query(
        "select " +
                "overtimeType, " +
                "sum(workHours) as hoursTotal," +
                "sum(workMinute) as minuteTotal " +
                "from work_record " +
                "where recordDate>=:startDate and recordDate<=:endDate and userId=:userId group by overtimeType"
    )
    /**
     * Unlike the other aggregates this applies no workShift or leaveType filter, so records with
     * overtimeType 0 form a group of their own.
     */
    abstract fun getWorkDurationStatistics(
        userId: Long, startDate: Long, endDate: Long
    ): Flow<List<WorkDurationStatisticsVo>>

    @Query(
        "select " +
                "workMultiple as multiple," +
                "sum(workHours) as hoursTotal," +
                "sum(workMinute) as minuteTotal," +
                "overtimeType," +
                "sum(workTotalMoney) as total " +
                "from work_record " +
                "where userId=:userId and recordDate>=:startDate and recordDate<=:endDate and workMultiple!=0 group by workMultiple"
    )
    /**
     * overtimeType is not grouped, so SQLite takes it from one record of each workMultiple group;
     * it reflects the whole group only when those records share one overtimeType.
     */
    abstract fun getWorkMultipleStatistics(
        userId: Long, startDate: Long, endDate: Long
    ): Flow<List<WorkOvertimeMultipleStatisticsVo>>

    /**
     * Update and delete match the record by its primary key; a record whose key is not in the
     * table changes nothing.
     */
    @Update
    abstract fun update(workRecord: WorkRecordEntity)

    @Delete
    abstract fun delete(workRecord: WorkRecordEntity)

}
