/*
 * Sends the WeChat unbind request and passes each response to UnbindWeChatCollector. Because catch
 * is upstream of collect, AccountErrorTask reports only request-flow failures, not exceptions
 * thrown inside the collector.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.melnoro.work.overtime.record.ui.account

import kotlinx.coroutines.flow.catch
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.UnBindWeChatDTO

suspend fun unbindWeChat(
    unBindWeChatDTO: UnBindWeChatDTO,
    accountDetailsFragment: AccountDetailsFragment
) {
    // A failed request shows its message and leaves the local user unchanged.
    ApiClient.api.unBindWeChat(unBindWeChatDTO)
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect(UnbindWeChatCollector(accountDetailsFragment))
}
