package com.melnoro.work.overtime.record.domain.request

import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import kotlinx.coroutines.flow.Flow

object ItemRequest {

    /**
     * Thin pass-through to the DAO; all three ids are forwarded unchanged, in the same order.
     */
    fun addDefaultUserItemList(
        userId: Long,
        attendanceId: Long,
        userItemSortOrder: Long,
    ) = DatabaseManager.dataBase.userItemEntityDao.addDefaultUserItemList(
        userId,
        attendanceId,
        userItemSortOrder,
    )

    /**
     * Also forwarded unchanged; showBottomTabId goes in as the third argument.
     */
    fun getUserItemList(
        userId: Long,
        attendanceId: Long,
        showBottomTabId: Long,
    ): Flow<MutableList<UserItemVo>> = DatabaseManager.dataBase.userItemEntityDao.getUserItemList(
        userId,
        attendanceId,
        showBottomTabId,
    )
}
