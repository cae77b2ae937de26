@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.melnoro.work.overtime.record.ui.account

import kotlinx.coroutines.flow.catch
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO

suspend fun loginWeChat(
    bindWeChat: BindWeChatDTO?,
    accountDetailsFragment: AccountDetailsFragment,
    map: Map<String, String?>
) {
    // No request without a loaded user; the collector copies fields from map onto the local user.
    ApiClient.api.bindWeChat(bindWeChat ?: return)
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect(LoginWeChatCollector(accountDetailsFragment, map))
}
