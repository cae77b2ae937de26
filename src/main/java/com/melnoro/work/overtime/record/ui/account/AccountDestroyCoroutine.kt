package com.melnoro.work.overtime.record.ui.account

import com.melnoro.work.overtime.record.net.ApiClient

suspend fun accountDestroy(currentUserId: Long, accountDetailsFragment: AccountDetailsFragment) {
    // destroy takes no id, and currentUserId is only used for the local delete.
    ApiClient.api.destroy()?.collect(AccountDestroyCollector(currentUserId, accountDetailsFragment))
}
