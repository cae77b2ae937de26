package com.melnoro.work.overtime.record.ui.account

import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO

suspend fun loginWeChat(
    bindWeChat: BindWeChatDTO,
    accountDetailsFragment: AccountDetailsFragment,
    map: MutableMap<String, String>
) {
    // The collector copies fields from map onto the local user.
    ApiClient.api.bindWeChat(bindWeChat)?.collect(LoginWeChatCollector(accountDetailsFragment, map))
}
