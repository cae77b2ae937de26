/*
 * Sends the QQ unbind request. Errors go to AccountErrorTask on the main handler, and each
 * response goes to UnbindQqCollector, which blanks the QQ fields locally.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.melnoro.work.overtime.record.ui.account

import kotlinx.coroutines.flow.catch
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.UnBindQqDTO

/**
 * A failed request shows its message and leaves the local user unchanged.
 */
suspend fun unbindQq(unBindQqDTO: UnBindQqDTO, accountDetailsFragment: AccountDetailsFragment) {
    // catch sits upstream of collect, so it sees only request-flow failures.
    ApiClient.api.unBindQQ(unBindQqDTO)
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect(UnbindQqCollector(accountDetailsFragment))
}
