package com.melnoro.work.overtime.record

import com.blankj.utilcode.util.f_2
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import kotlinx.coroutines.flow.FlowCollector

class GetUserDetailsCollector(
    private val activity: MainActivity
): FlowCollector<UserDetailsVo> {
    override suspend fun emit(value: UserDetailsVo) {
        f_2.d(4, "lgd", value.user.toString())
        // Each emission overwrites the "USER_DETAILS" entry, so readers must use the same key.
        activity.sm.stateHandle.set("USER_DETAILS", value)
    }
}
