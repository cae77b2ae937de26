package com.melnoro.work.overtime.record

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager

suspend fun getUserDetails(activity: MainActivity) {
    LogUtils.iTag("lgd", "收到通知")
    // Falls back to user id 1 when MMKV has no "userId"; collect suspends while the flow keeps
    // emitting.
    DatabaseManager.dataBase
        .getUserEntityDaoDao().getUserDetails(MMKV.defaultMMKV().getLong("userId", 1))
        .collect(GetUserDetailsCollector(activity))
}
