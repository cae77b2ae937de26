@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.melnoro.work.overtime.record.ui.account

import kotlinx.coroutines.flow.catch
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.BindQqDTO

suspend fun loginQq(
    bindQq: BindQqDTO?,
    accountDetailsFragment: AccountDetailsFragment,
    map: Map<String, String?>
) {
    // No request without a loaded user; the collector copies fields from map onto the local user.
    ApiClient.api.bindQQ(bindQq ?: return)
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect(LoginQqCollector(accountDetailsFragment, map))
}
