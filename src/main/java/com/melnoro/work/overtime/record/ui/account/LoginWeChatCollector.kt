/*
 * Handles a successful WeChat bind response. It copies avatarUrl, nickName and openid from the
 * platform map onto the shared current user, saves that user through the DAO, shows a toast and
 * posts LoginWeChatRefreshTask.
 */
package com.melnoro.work.overtime.record.ui.account

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.NullEntity
import kotlinx.coroutines.flow.FlowCollector

class LoginWeChatCollector(
    private val accountDetailsFragment: AccountDetailsFragment,
    private val map: Map<String, String?>
) : FlowCollector<NullEntity> {

    override suspend fun emit(nullEntity: NullEntity) {
        // Without a loaded user nothing is saved and no refresh task is posted.
        accountDetailsFragment.sm.getUserDetails().value?.run {
            user.avatar = map["avatarUrl"]!!
            user.wxUserName = map["nickName"]!!
            user.wxOpenId = map["openid"]!!
            DatabaseManager.dataBase.getUserEntityDaoDao().update(user)
            ToastUtils.showShort("绑定成功")
            BaseFragment.handler.post(LoginWeChatRefreshTask(accountDetailsFragment))
        }
    }
}
