/*
 * Collects the user-details flow for the userId stored in the default MMKV, or 1 when none is
 * stored, and hands every emission to a GetUserDetailsCollector bound to the given activity.
 */
package com.melnoro.work.overtime.record

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import kotlinx.coroutines.InternalCoroutinesApi

// Flow.collect(FlowCollector) is marked internal in kotlinx.coroutines 1.5.
@OptIn(InternalCoroutinesApi::class)
suspend fun getUserDetails(activity: MainActivity) {
    LogUtils.iTag("lgd", "收到通知")
    DatabaseManager.dataBase
        .getUserEntityDaoDao().getUserDetails(MMKV.defaultMMKV().getLong("userId", 1))
        .collect(GetUserDetailsCollector(activity))
}
