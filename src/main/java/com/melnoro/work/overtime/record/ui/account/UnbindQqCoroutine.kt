package com.melnoro.work.overtime.record.ui.account

import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.UnBindQqDTO

/**
 * Nothing is collected when the API returns a null flow.
 */
suspend fun unbindQq(unBindQqDTO: UnBindQqDTO, accountDetailsFragment: AccountDetailsFragment) {
    ApiClient.api.unBindQQ(unBindQqDTO)?.collect(UnbindQqCollector(accountDetailsFragment))
}
