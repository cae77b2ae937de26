/*
 * Handles a successful WeChat unbind response. It blanks the shared user's WeChat name and open
 * id, saves the user through the DAO and posts the success toast.
 */
package com.melnoro.work.overtime.record.ui.account

import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.NullEntity
import kotlinx.coroutines.flow.FlowCollector

class UnbindWeChatCollector(private val accountDetailsFragment: AccountDetailsFragment) :
    FlowCollector<NullEntity> {
    override suspend fun emit(nullEntity: NullEntity) {
        accountDetailsFragment.sm.getUserDetails().value?.user?.wxUserName =
            ""
        accountDetailsFragment.sm.getUserDetails().value?.user?.wxOpenId = ""
        // With no loaded user the update is skipped, but the toast below still posts.
        accountDetailsFragment.sm.getUserDetails().value?.user?.let {
            DatabaseManager.dataBase.getUserEntityDaoDao().update(it)
        }
        BaseFragment.handler.post(UnbindWeChatToastTask)
    }
}
