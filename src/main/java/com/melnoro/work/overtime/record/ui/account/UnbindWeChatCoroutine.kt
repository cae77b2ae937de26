package com.melnoro.work.overtime.record.ui.account

import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.UnBindWeChatDTO

suspend fun unbindWeChat(
    unBindWeChatDTO: UnBindWeChatDTO,
    accountDetailsFragment: AccountDetailsFragment
) {
    // A null flow from the API means no collector runs and nothing changes locally.
    ApiClient.api.unBindWeChat(unBindWeChatDTO)?.collect(UnbindWeChatCollector(accountDetailsFragment))
}
