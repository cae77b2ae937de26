/*
 * Handles a successful QQ unbind response. It blanks the shared user's QQ name and open id, saves
 * the user through the DAO and posts the success toast.
 */
package com.melnoro.work.overtime.record.ui.account

import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.NullEntity
import kotlinx.coroutines.flow.FlowCollector

class UnbindQqCollector(private val accountDetailsFragment: AccountDetailsFragment) : FlowCollector<NullEntity> {
    override suspend fun emit(nullEntity: NullEntity) {
        // Each step rereads the shared value. With no loaded user all of them are skipped, but the
        // toast still posts.
        accountDetailsFragment.sm.getUserDetails().value?.user?.qqUserName = ""
        accountDetailsFragment.sm.getUserDetails().value?.user?.qqOpenId = ""
        accountDetailsFragment.sm.getUserDetails().value?.user?.let {
            DatabaseManager.dataBase.getUserEntityDaoDao().update(it)
        }
        BaseFragment.handler.post(UnbindQqToastTask)
    }
}
