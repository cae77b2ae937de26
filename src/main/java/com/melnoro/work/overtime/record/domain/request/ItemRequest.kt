package com.melnoro.work.overtime.record.domain.request

import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import kotlinx.coroutines.flow.Flow

object ItemRequest {

    /**
     * Thin pass-through to the DAO; the user id and the period bounds are forwarded unchanged.
     */
    fun addDefaultUserItemList(
        userId: Long,
        startDate: Long,
        endDate: Long,
    ) = DatabaseManager.dataBase.getUserItemEntityDao().addDefaultUserItemList(
        userId,
        startDate,
        endDate,
    )

    /**
     * Also forwarded unchanged.
     */
    fun getUserItemList(
        userId: Long,
        startDate: Long,
        endDate: Long,
    ): Flow<List<UserItemVo>> = DatabaseManager.dataBase.getUserItemEntityDao().getUserItemList(
        userId,
        startDate,
        endDate,
    )
}
