/*
 * Sends the new nickname with the user's remote id to the server. Each value the request flow
 * emits renames the loaded user object in place and saves it through the user DAO, while an
 * upstream failure posts an AccountErrorTask instead.
 */
package com.melnoro.work.overtime.record.ui.account

import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.EditNickNameDTO
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 修改昵称：服务器接受后更新本地用户的昵称
 */
suspend fun editNickName(nickName: String, accountDetailsFragment: AccountDetailsFragment) {
    // With no loaded user, no request is made.
    val user = accountDetailsFragment.sm.getUserDetails().value?.user ?: return
    val dto = EditNickNameDTO().also {
        it.userId = user.remoteUserId
        it.nickName = nickName
    }
    ApiClient.api.updateNickName(dto)
        .catch { BaseFragment.handler.post(AccountErrorTask(accountDetailsFragment, it.message)) }
        .collect {
            user.name = nickName
            DatabaseManager.dataBase.getUserEntityDaoDao().update(user)
        }
}
