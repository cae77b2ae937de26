/*
 * Sends the account-destroy request. A failure posts AccountErrorTask with the exception message
 * to the main handler, and each emitted response goes to AccountDestroyCollector, which deletes
 * the local user.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.melnoro.work.overtime.record.ui.account

import kotlinx.coroutines.flow.catch
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.net.ApiClient

suspend fun accountDestroy(currentUserId: Long, accountDetailsFragment: AccountDetailsFragment) {
    ApiClient.api.destroy()
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect(AccountDestroyCollector(currentUserId, accountDetailsFragment))
}
