package com.melnoro.work.overtime.record.ui.account

import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.BindQqDTO

suspend fun loginQq(
    bindQq: BindQqDTO,
    accountDetailsFragment: AccountDetailsFragment,
    map: MutableMap<String, String>
) {
    // The collector copies fields from map onto the local user.
    ApiClient.api.bindQQ(bindQq)?.collect(LoginQqCollector(accountDetailsFragment, map))
}
