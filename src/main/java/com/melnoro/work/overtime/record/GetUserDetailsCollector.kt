package com.melnoro.work.overtime.record

import com.blankj.utilcode.util.LogUtils
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import kotlinx.coroutines.flow.FlowCollector

class GetUserDetailsCollector(
    private val activity: MainActivity
): FlowCollector<UserDetailsVo?> {
    override suspend fun emit(value: UserDetailsVo?) {
        // null while the user row is missing (e.g. between an account's removal and the reload)
        if (value == null) return
        LogUtils.iTag("lgd", value.user.toString())
        // Each emission overwrites the "USER_DETAILS" entry, so readers must use the same key.
        activity.sm.stateHandle.set("USER_DETAILS", value)
    }
}
