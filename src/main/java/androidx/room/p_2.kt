package androidx.room

import androidx.constraintlayout.helper.widget.a_2
import androidx.lifecycle.lifecycleScope
import collections.MapConversions
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.c_2
import com.kunminx.architecture.ui.page.BaseFragment
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnoro.work.overtime.record.domain.enums.LoginTypeEnums
import com.melnoro.work.overtime.record.net.dto.BindQqDTO
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO
import com.melnoro.work.overtime.record.net.dto.LoginDTO
import com.melnoro.work.overtime.record.ui.account.AccountDetailsFragment
import com.melnoro.work.overtime.record.ui.backup.DataBackupFragment
import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment
import coroutines.TaskDispatchers
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import network.RequestCallback
import retrofit2.`f_2$b_2$a`

/**
 * 按 kind 分派执行的多种回调任务
 */
class p_2 private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Each constructor fixes the kind and the order of target, argument and payload. run() casts
     * those slots back by kind, so a mismatch fails with ClassCastException when run, not when
     * built.
     */
    constructor(database: QueryInterceptorDatabase, sql: String, bindArgs: List<*>) :
            this(1, database, sql, bindArgs)

    constructor(database: QueryInterceptorDatabase, sql: String, bindArgs: Array<Any?>) :
            this(0, database, sql, bindArgs)

    constructor(shareMedia: SHARE_MEDIA?, fragment: AccountDetailsFragment, data: Map<*, *>?) :
            this(2, shareMedia, fragment, data)

    constructor(shareMedia: SHARE_MEDIA?, fragment: LoginDialogFragment, data: Map<*, *>?) :
            this(4, shareMedia, fragment, data)

    constructor(file: File, dbFile: File, fragment: DataBackupFragment) :
            this(3, file, dbFile, fragment)

    constructor(call: `f_2$b_2$a`, callback: RequestCallback, throwable: Throwable?) :
            this(5, call, callback, throwable)

    constructor(call: `f_2$b_2$a`, callback: RequestCallback, response: retrofit2.p_2?) :
            this(6, call, callback, response)

    /**
     * Kinds 0 to 5 are matched explicitly; any other kind, in practice 6 from the response
     * constructor, takes the else branch.
     */
    override fun run() {
        when(kind){
            // Kinds 0 and 1 differ only in whether bind arguments arrive as an array or a list,
            // and go to separate QueryInterceptorDatabase calls.
            0 -> {
                QueryInterceptorDatabase.c(
                    target as QueryInterceptorDatabase,
                    argument as String,
                    payload as Array<Any?>
                )
            }
            1 -> {
                QueryInterceptorDatabase.g(
                    target as QueryInterceptorDatabase,
                    argument as String,
                    payload as List<Any?>
                )
            }
            2 -> {
                (target as SHARE_MEDIA?).also { shareMedia ->
                    val accountDetailsFragment = argument as AccountDetailsFragment
                    val data =
                        payload as Map<String, String>?
                    val thirdLogin: HashMap<String, String?>
                    // Any other platform, a null platform or null data does nothing: no loading
                    // indicator is shown and no request starts.
                    if (shareMedia === SHARE_MEDIA.WEIXIN) {
                        if (data != null) {
                            // For WeChat the unionid field is filled from the provider's "uid"
                            // key, while the QQ branch reads "unionid"; QQ also sends no language.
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
                            val jsonString = MapConversions.toMap(thirdLogin)
                            // bindData is null when no user details are loaded yet, and it is
                            // still passed on to loginByWeChat. The openid!! throws if the
                            // provider data lacks "openid".
                            val bindData = accountDetailsFragment.sm.userDetails().value?.user?.let {
                                BindWeChatDTO(
                                    it.remoteUserId,
                                    thirdLogin["openid"]!!,
                                    jsonString
                                )
                            }
                            // The loading indicator is shown on the calling thread before the bind
                            // moves to TaskDispatchers.background; the coroutine belongs to the
                            // fragment's lifecycleScope and is cancelled with it.
                            accountDetailsFragment.showLoading("正在绑定...")
                            accountDetailsFragment.lifecycleScope.launch(TaskDispatchers.background) {
                                AccountDetailsFragment.loginByWeChat(
                                    bindData,
                                    accountDetailsFragment,
                                    thirdLogin
                                )
                            }
                        }
                    } else if (shareMedia === SHARE_MEDIA.QQ) {
                        if (data != null) {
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
                            // As with WeChat, loginData is null when no user is loaded, and a
                            // missing "openid" throws here.
                            val loginData =
                                accountDetailsFragment.sm.userDetails().value?.user?.let {
                                    BindQqDTO(
                                        it.remoteUserId,
                                        thirdLogin["openid"]!!,
                                        jsonString
                                    )
                                }
                            accountDetailsFragment.showLoading("正在绑定...")
                            loginData.let {
                                accountDetailsFragment.lifecycleScope.launch(TaskDispatchers.background) {
                                    AccountDetailsFragment.loginByQQ(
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
            3 -> {
                (target as File).apply {
                    // A path that does not exist is not a directory, so it takes the c_2.b branch.
                    if(isDirectory){
                        // On success a_2 is posted with a one-second delay, so the toast can show
                        // before it runs; on failure only the toast is shown.
                        if(c_2.a(this, argument as File, null, false)){
                            ToastUtils.a("恢复成功,即将关闭应用，重启生效")
                            BaseFragment.j.postDelayed(a_2(payload as DataBackupFragment), 1000L)
                        }else{
                            ToastUtils.a("恢复失败")
                        }
                    }else{
                        if(c_2.b(this, argument as File, null, false)){
                            ToastUtils.a("恢复成功,即将关闭应用，重启生效")
                            BaseFragment.j.postDelayed(a_2(payload as DataBackupFragment), 1000L)
                        }else{
                            ToastUtils.a("恢复失败")
                        }
                    }
                }
            }
            4 -> {
                (target as SHARE_MEDIA?).also { shareMedia ->
                    val loginDialogFragment = argument as LoginDialogFragment
                    val data =
                        payload as Map<String, String>?
                    val thirdLogin: HashMap<String, String?>
                    // Unlike kind 2, this builds a login request directly and calls login on the
                    // calling thread; other platforms or null data are ignored.
                    if (shareMedia === SHARE_MEDIA.WEIXIN) {
                        if (data != null) {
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
                            // was stored; apiVersion is fixed to "ov" for both providers.
                            val loginData = LoginDTO(
                                LoginTypeEnums.WX_LOGIN.value,
                                openId = thirdLogin["openid"]!!,
                                apiVersion = "ov",
                                inviteUserCode = MMKV.a()
                                    .getLong("INVITE_USER_ID", 0L),
                                otherLoginParam = thirdLogin
                            )
                            loginDialogFragment.login(loginData)
                        }
                    } else if (shareMedia === SHARE_MEDIA.QQ) {
                        if (data != null) {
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
                            val loginData = LoginDTO(
                                LoginTypeEnums.QQ_LOGIN.value,
                                openId = thirdLogin["openid"]!!,
                                apiVersion = "ov",
                                inviteUserCode = MMKV.a()
                                    .getLong("INVITE_USER_ID", 0L),
                                otherLoginParam = thirdLogin
                            )
                            loginDialogFragment.login(loginData)
                        }
                    }
                }
            }
            // The throwable is forwarded unchanged and may be null.
            5 -> {
                (target as `f_2$b_2$a`).apply {
                    (argument as RequestCallback).onFailure(this.`this$0`, payload as Throwable?)
                }
            }
            else -> {
                (target as `f_2$b_2$a`).apply {
                    // Cancellation is checked at delivery time. If `this$0`.b reports cancelled,
                    // any received response is dropped and onFailure gets IOException("Canceled")
                    // instead, so onResponse never follows a cancel on this path.
                    if (`this$0`.b.isCanceled) {
                        (argument as RequestCallback).onFailure(
                            this.`this$0`,
                            IOException("Canceled")
                        )
                    } else {
                        (argument as RequestCallback).onResponse(
                            this.`this$0`,
                            payload as retrofit2.p_2?
                        )
                    }
                }
            }
        }
    }
}
