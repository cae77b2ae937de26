/*
 * Turns the user-info map returned by a WeChat or QQ sign-in into a HashMap under the app's own
 * keys. It serializes that map with MapConversions.toMap and passes it on, either to bind the
 * platform to the signed-in account or to log in. Each of the four blocks repeats its own key
 * mapping, so a key change has to be made in every block. Nothing happens unless the media is
 * WEIXIN or QQ and the map is non-null.
 */
package androidx.room

import androidx.lifecycle.lifecycleScope
import collections.MapConversions
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnoro.work.overtime.record.domain.enums.LoginTypeEnums
import com.melnoro.work.overtime.record.net.dto.BindQqDTO
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO
import com.melnoro.work.overtime.record.net.dto.LoginDTO
import com.melnoro.work.overtime.record.ui.account.AccountDetailsFragment
import com.melnoro.work.overtime.record.ui.account.loginQq
import com.melnoro.work.overtime.record.ui.account.loginWeChat
import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按 kind 分派执行的多种回调任务
 */
class PlatformUserInfoTask private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Each constructor fixes the kind and the order of target, argument and payload. run() casts
     * those slots back by kind.
     */
    constructor(shareMedia: SHARE_MEDIA?, fragment: AccountDetailsFragment, data: Map<*, *>?) :
            this(2, shareMedia, fragment, data)

    constructor(shareMedia: SHARE_MEDIA?, fragment: LoginDialogFragment, data: Map<*, *>?) :
            this(4, shareMedia, fragment, data)

    /**
     * Kind 2 binds a platform to the account (AccountDetailsFragment), kind 4 logs in with it
     * (LoginDialogFragment); both run with the platform's user info from the sign-in service.
     */
    override fun run() {
        // The primary constructor is private, so only kinds 2 and 4 can exist, and the when needs
        // no else branch.
        when(kind){
            2 -> {
                (target as SHARE_MEDIA?).also { shareMedia ->
                    val accountDetailsFragment = argument as AccountDetailsFragment
                    // The cast checks only that payload is a Map or null. The String key and value
                    // types are erased and are not checked here.
                    val data =
                        payload as Map<String, String>?
                    val thirdLogin: HashMap<String, String?>
                    // Enums are compared by identity. Any other SHARE_MEDIA, or null, falls
                    // through both branches with no dialog and no callback.
                    if (shareMedia === SHARE_MEDIA.WEIXIN) {
                        // A null map ends the call silently, so the user sees no progress dialog
                        // and no bind is attempted.
                        if (data != null) {
                            // For WeChat, the unionid key is filled from the provider's "uid"
                            // entry, not from "unionid" as in the QQ branch. Keys missing from
                            // data are stored with null values.
                            thirdLogin = HashMap()

                            // 获取头像链接
                            thirdLogin["avatarUrl"] = data["iconurl"]
                            // 获取昵称
                            thirdLogin["nickName"] = data["name"]
                            // 获取unionid
                            thirdLogin["unionid"] = data["uid"]
                            // 获取openid
                            thirdLogin["openid"] = data["openid"]

                            // 获取详细信息
                            thirdLogin["gender"] = data["gender"]
                            thirdLogin["province"] = data["province"]
                            thirdLogin["city"] = data["city"]
                            thirdLogin["country"] = data["country"]
                            // language is copied only for WeChat; the QQ maps never carry it.
                            thirdLogin["language"] = data["language"]
                            // jsonString is built from the finished map and becomes the DTO's
                            // third argument.
                            val jsonString = MapConversions.toMap(thirdLogin)
                            // bindData is null when no user details are loaded yet, and it is
                            // still passed on to loginWeChat. The openid!! throws if the
                            // provider data lacks "openid".
                            val bindData = accountDetailsFragment.sm.getUserDetails().value?.user?.let {
                                // The DTO pairs the account's remoteUserId with the provider
                                // openid and the serialized map.
                                BindWeChatDTO(
                                    it.remoteUserId,
                                    thirdLogin["openid"]!!,
                                    jsonString
                                )
                            }
                            // The loading indicator is shown on the calling thread before the bind
                            // moves to Dispatchers.IO; the coroutine belongs to the
                            // fragment's lifecycleScope and is cancelled with it.
                            accountDetailsFragment.showProgressDialog("正在绑定...")
                            accountDetailsFragment.lifecycleScope.launch(Dispatchers.IO) {
                                // loginWeChat receives both the DTO, which embeds the serialized
                                // map, and the raw thirdLogin map.
                                loginWeChat(
                                    bindData,
                                    accountDetailsFragment,
                                    thirdLogin
                                )
                            }
                        }
                    } else if (shareMedia === SHARE_MEDIA.QQ) {
                        if (data != null) {
                            // For QQ, unionid is read under its own "unionid" key, and no language
                            // is stored.
                            thirdLogin = HashMap()
                            // 获取头像链接
                            thirdLogin["avatarUrl"] = data["iconurl"]
                            // 获取昵称
                            thirdLogin["nickName"] = data["name"]
                            // 获取unionid
                            thirdLogin["unionid"] = data["unionid"]
                            // 获取openid
                            thirdLogin["openid"] = data["openid"]
                            // 获取详细信息
                            thirdLogin["gender"] = data["gender"]
                            thirdLogin["province"] = data["province"]
                            thirdLogin["city"] = data["city"]
                            thirdLogin["country"] = data["country"]
                            val jsonString = MapConversions.toMap(thirdLogin)
                            // The same null-user and openid!! rules apply here as for bindData in
                            // the WeChat branch.
                            val loginData =
                                accountDetailsFragment.sm.getUserDetails().value?.user?.let {
                                    BindQqDTO(
                                        it.remoteUserId,
                                        thirdLogin["openid"]!!,
                                        jsonString
                                    )
                                }
                            accountDetailsFragment.showProgressDialog("正在绑定...")
                            // let without ?. runs the block even when loginData is null, so
                            // loginQq receives null in the same way loginWeChat does.
                            loginData.let {
                                accountDetailsFragment.lifecycleScope.launch(Dispatchers.IO) {
                                    loginQq(
                                        loginData,
                                        accountDetailsFragment,
                                        thirdLogin
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The login path shows no progress dialog and starts no coroutine. It builds a
            // LoginDTO and calls handleLoginBiz directly.
            4 -> {
                (target as SHARE_MEDIA?).also { shareMedia ->
                    val loginDialogFragment = argument as LoginDialogFragment
                    val data =
                        payload as Map<String, String>?
                    val thirdLogin: HashMap<String, String?>
                    // Kind 4 uses the same WEIXIN/QQ and null-map checks as kind 2.
                    if (shareMedia === SHARE_MEDIA.WEIXIN) {
                        if (data != null) {
                            // The key mapping matches the kind 2 WeChat block, with unionid taken
                            // from "uid".
                            thirdLogin = HashMap()
                            // 获取头像链接
                            thirdLogin["avatarUrl"] = data["iconurl"]
                            // 获取昵称
                            thirdLogin["nickName"] = data["name"]
                            // 获取unionid
                            thirdLogin["unionid"] = data["uid"]
                            // 获取openid
                            thirdLogin["openid"] = data["openid"]
                            // 获取详细信息
                            thirdLogin["gender"] = data["gender"]
                            thirdLogin["province"] = data["province"]
                            thirdLogin["city"] = data["city"]
                            thirdLogin["country"] = data["country"]
                            thirdLogin["language"] = data["language"]
                            // The invite code is read under INVITE_USER_ID and is 0 when nothing
                            // was stored; channels is fixed to "ov" for both providers.
                            val loginData = LoginDTO(
                                LoginTypeEnums.WX_LOGIN.value,
                                openId = thirdLogin["openid"]!!,
                                channels = "ov",
                                inviteUserId = MMKV.defaultMMKV()
                                    .getLong("INVITE_USER_ID", 0L),
                                extra = MapConversions.toMap(thirdLogin)
                            )
                            // handleLoginBiz is reached only after the LoginDTO is built, so a map
                            // without "openid" throws at openid!! and nothing is sent.
                            loginDialogFragment.handleLoginBiz(loginData)
                        }
                    } else if (shareMedia === SHARE_MEDIA.QQ) {
                        if (data != null) {
                            // The QQ login map mirrors the QQ bind map: unionid comes from
                            // "unionid", and there is no language key.
                            thirdLogin = HashMap()
                            // 获取头像链接
                            thirdLogin["avatarUrl"] = data["iconurl"]
                            // 获取昵称
                            thirdLogin["nickName"] = data["name"]
                            // 获取unionid
                            thirdLogin["unionid"] = data["unionid"]
                            // 获取openid
                            thirdLogin["openid"] = data["openid"]
                            // 获取详细信息
                            thirdLogin["gender"] = data["gender"]
                            thirdLogin["province"] = data["province"]
                            thirdLogin["city"] = data["city"]
                            thirdLogin["country"] = data["country"]
                            // This differs from the WeChat login only in QQ_LOGIN and the missing
                            // language key. The invite code and the "ov" channel are filled the
                            // same way.
                            val loginData = LoginDTO(
                                LoginTypeEnums.QQ_LOGIN.value,
                                openId = thirdLogin["openid"]!!,
                                channels = "ov",
                                inviteUserId = MMKV.defaultMMKV()
                                    .getLong("INVITE_USER_ID", 0L),
                                extra = MapConversions.toMap(thirdLogin)
                            )
                            // handleLoginBiz is called on whatever thread runs this task.
                            loginDialogFragment.handleLoginBiz(loginData)
                        }
                    }
                }
            }
        }
    }
}
