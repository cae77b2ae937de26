/*
 * Handles a successful account-destroy response: it deletes the local user row for the given id
 * and closes the progress dialog. It then hands the delete count to the main-thread handler.
 */
package com.melnoro.work.overtime.record.ui.account

import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.NullEntity
import kotlinx.coroutines.flow.FlowCollector

class AccountDestroyCollector(
    private val currentUserId: Long,
    private val accountDetailsFragment: AccountDetailsFragment
) : FlowCollector<NullEntity> {

    override suspend fun emit(nullEntity: NullEntity) {
        val deleteResult = DatabaseManager.dataBase.getUserEntityDaoDao().localAccountDestroy(currentUserId)
        accountDetailsFragment.dismissProgressDialog()
        // deleteResult is the DAO's return value, and AccountDestroyResultTask treats any value
        // above 0 as success.
        BaseFragment.handler.post(AccountDestroyResultTask(accountDetailsFragment, deleteResult))
    }
}
