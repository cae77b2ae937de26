/*
 * Runs the login dialog's sign-in and stores the signed-in user locally. handleLoginBiz sends a
 * LoginDTO to the login API, then fetches the user info and syncs it into the Room database on the
 * IO dispatcher. It then saves the user id in MMKV, bumps the shared userChangedTime and closes
 * the dialog on the main handler. A known remote user gets a fresh salt and timestamp. A new one
 * is inserted, local user 1's data is migrated to it, and default salary, weekday and item rows
 * are seeded for user id 1. The UMAuthListener callbacks log, show toasts, or post a
 * PlatformUserInfoTask.
 */
package com.melnoro.work.overtime.record.ui.login

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.room.PlatformUserInfoTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseDialogFragment
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMAuthListener
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.domain.entity.UserItemEntity
import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager.Companion.dataBase
import com.melnoro.work.overtime.record.net.ApiClient
import com.melnoro.work.overtime.record.net.dto.LoginDTO
import com.melnoro.work.overtime.record.net.dto.VipSaltEntity
import com.melnoro.work.overtime.record.net.vo.UserEntityVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import java.math.BigDecimal
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import binding.ViewModelBinding
import observer.EventObserver
import security.AesConfig
import security.ErrorLogger
import statusbar.StatusBarHelper
import util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LoginDialogFragment : BaseDialogFragment(), UMAuthListener {


    /**
     * Scoped to this fragment; it is bound to the layout as BR.vm, and its startTimeEvent and
     * endTimeEvent are observed in onViewCreated.
     */
    val loginViewModel by viewModels<LoginDialogViewModel>()

    /**
     * Assigned in initViewModel from the application scope; the collect block in handleLoginBiz
     * reads it, so reading it before initViewModel runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        // 绑定变量：6 为页面 ViewModel，2 为点击代理
        return ViewModelBinding(
            R.layout.fragment_dialog_login,
            BR.vm,
            loginViewModel
        ).apply { addBinding(BR.click, ClickProxy()) }
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    /**
     * getUserInfo is requested only after login emits, and flatMapLatest cancels a pending info
     * request if login emits again. The catch sits before map, so it handles only network errors;
     * on an error it shows a toast, nothing reaches collect, and the dialog stays open.
     */
    fun handleLoginBiz(loginDTO: LoginDTO) {
        lifecycleScope.launch(Dispatchers.IO) {
            ApiClient.api.login(loginDTO).flatMapLatest {
                ApiClient.api.getUserInfo()
            }
                .catch { e ->
                    println("error occurs:$e")
                    // 在这里进行统一的错误处理
                    ToastUtils.showShort(e.message)
                }
                .map {
                    // Matches the local row by remote user id; a null result means this remote
                    // user has never logged in on this device.
                    val salaryType = dataBase.getUserEntityDaoDao().getUserDetailsByRemoteUserId(it.userId)

                    if (salaryType != null) {
                        // 每次登录都重新生成盐（含VIP状态）
                        generateSalt(salaryType, it)

                        // Only the salt and updateAt change for an existing row; name, avatar,
                        // phone and the open ids from the server are not copied onto it.
                        salaryType.updateAt = System.currentTimeMillis()
                        dataBase.getUserEntityDaoDao().update(salaryType)
                        salaryType
                    } else {
                        val insert = UserEntity(
                            remoteUserId = it.userId,
                            name = it.name,
                            wxOpenId = it.wxOpenId,
                            wxUserName = it.wxNickName,
                            qqOpenId = it.qqOpenId,
                            qqUserName = it.qqNickName,
                            phone = it.phone,
                            avatar = it.avatar,
                            createAt = it.createAt
                        )
                        // Must run before insert so the salt is part of the new row.
                        generateSalt(insert, it)

                        val insertId = dataBase.getUserEntityDaoDao().insert(insert)
                        // The generated row id is copied back because this entity is emitted and
                        // collect stores its id in MMKV. Without it, the id the entity had before
                        // insert would be saved. The next statement then moves local user 1's data
                        // to this id.
                        insert.id = insertId

                        // 将本地用户1的数据迁移到新插入的用户
                        dataBase.getUserEntityDaoDao().migration(insertId, 1L)

                        // 第一次登录初始化相关数据
                        val salarySettingEntity = SalarySettingEntity(
                            userId = 1L,
                            basicSalary = BigDecimal.valueOf(3000),
                            hourSalary = BigDecimal.valueOf(17.24)
                        )
                        // Like the weekday and item rows below, this setting is written for userId
                        // 1L, not for insertId.
                        dataBase.getSalarySettingEntityDao().insert(salarySettingEntity)

                        // Only startDate and endDate of this event are used, as the range of the
                        // second group of item rows.
                        val dateSelectEvent =
                            AppUtils.createDateSelectEvent(DateTime.now(), 1)

                        // Weekdays 1 to 5 get status 1; weekNo 6 and 7 get no row here.
                        val weekdaysEntities = listOf(
                            WeekdaysEntity(userId = 1L, weekNo = 1, status = 1),
                            WeekdaysEntity(userId = 1L, weekNo = 2, status = 1),
                            WeekdaysEntity(userId = 1L, weekNo = 3, status = 1),
                            WeekdaysEntity(userId = 1L, weekNo = 4, status = 1),
                            WeekdaysEntity(userId = 1L, weekNo = 5, status = 1)
                        )

                        dataBase.getWeekdaysEntityDao().insertList(weekdaysEntities)

                        // Twelve rows: items 10, 11, 15, 16, 17 and 18 once with preset = 1, then
                        // the same six items again with the date range from dateSelectEvent.
                        val mutableListOf = listOf(
                            UserItemEntity(
                                itemId = 10L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 11L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 15L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 16L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 17L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 18L,
                                userId = 1L,
                                preset = 1
                            ),
                            UserItemEntity(
                                itemId = 10L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            ),
                            UserItemEntity(
                                itemId = 11L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            ),
                            UserItemEntity(
                                itemId = 15L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            ),
                            UserItemEntity(
                                itemId = 16L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            ),
                            UserItemEntity(
                                itemId = 17L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            ),
                            UserItemEntity(
                                itemId = 18L,
                                userId = 1L,
                                startDate = dateSelectEvent.startDate.time,
                                endDate = dateSelectEvent.endDate.time
                            )
                        )

                        // Inserted in one call; returning insert means both branches emit a
                        // UserEntity to collect.
                        dataBase.getUserItemEntityDao().insert(mutableListOf)
                        insert
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    // collect runs on Dispatchers.IO from the launch, since flowOn only moves the
                    // upstream, so the UI work is posted to the main handler. The id is saved
                    // first, so anything reacting to the new userChangedTime can already read it
                    // from MMKV. The dialog closes last.
                    BaseDialogFragment.handler.post {
                        MMKV.defaultMMKV().putLong("userId", it.id)
                        sharedViewModel.userChangedTime.value = System.currentTimeMillis()
                        findNavController().navigateUp()
                    }
                }
        }
    }

    /**
     * Fills the VIP salt from the server user. isSVip is true only for vipType "svip", and isVip
     * needs both vipType "vip" and the vip flag, so vipType "vip" with vip false gives false for
     * both. The result is written into insert.salt; the caller persists the entity.
     */
    fun generateSalt(insert: UserEntity, it: UserEntityVo) {
        val userVipSalt = VipSaltEntity()
        userVipSalt.startVipDate = it.startVipDate
        userVipSalt.endVipDate = it.endVipDate
        userVipSalt.isSVip = "svip" == it.vipType
        userVipSalt.isVip = "vip" == it.vipType && it.vip

        // 优先使用已注册的 Gson，没有则使用默认 Gson（序列化 null，不转义 HTML）
        val json = GsonUtils.getGson().toJson(userVipSalt)

        // If any step of the encryption throws, the error is logged and salt stays null. The
        // non-null assertion below then throws, and map turns this into a flow failure that the
        // upstream catch does not handle.
        var salt: String? = null
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            // 密钥补齐到 32 位
            val keyBuilder = StringBuilder()
            keyBuilder.append("your-aes-key-16c")
            // Makes a 32-character key string from the 16-character literal plus 16 '0'
            // characters; the byte length handed to SecretKeySpec depends on AesConfig.CHARSET.
            for (i in 0 until 16) {
                keyBuilder.append("0")
            }
            val key = keyBuilder.toString()
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(AesConfig.CHARSET), "AES"))
            // NO_WRAP keeps the Base64 text on one line with no trailing newline, so it can be
            // stored as a single column value.
            salt = Base64.encodeToString(cipher.doFinal(json.toByteArray(AesConfig.CHARSET)), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.log(AesConfig.TAG, e, AesConfig.TAG)
        }
        insert.salt = salt!!
    }

    /**
     * Bound to the layout as BR.click; it exposes the fragment so layout expressions can call into
     * it.
     */
    inner class ClickProxy {
        val fragment: LoginDialogFragment
            get() = this@LoginDialogFragment
    }

    override fun onStart(share_media: com.umeng.socialize.bean.SHARE_MEDIA?) {
        // A null platform is logged as null through the safe call.
        LogUtils.log(LogUtils.I, LoginDialogFragment::class.java.simpleName, share_media?.name)
    }

    override fun onComplete(
        platform: com.umeng.socialize.bean.SHARE_MEDIA?,
        i: Int,
        map: MutableMap<String, String>?
    ) {
        LogUtils.log(LogUtils.I, LoginDialogFragment::class.java.simpleName, platform?.name)
        // The task is posted only while the dialog is shown and its view exists; an authorization
        // result arriving after that is only logged.
        if (!isHidden && view != null) {
            // 使用友盟平台授权成功返回的用户信息登录 (PlatformUserInfoTask kind 4 builds the login request)
            BaseDialogFragment.handler.post(PlatformUserInfoTask(platform, this, map))
        }
    }

    override fun onError(share_media: com.umeng.socialize.bean.SHARE_MEDIA?, i: Int, throwable: Throwable?) {
        // A null throwable shows a toast with a null message.
        ToastUtils.showShort(throwable?.message)
    }

    override fun onCancel(share_media: com.umeng.socialize.bean.SHARE_MEDIA?, i: Int) {
        // User cancelled the platform authorization; the dialog stays open.
        ToastUtils.showShort("取消登录")
    }

    companion object {
        /**
         * Passed with the start-time event observer, while the end-time observer gets 1.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switches the status bar to full screen each time the dialog's view is created.
        StatusBarHelper.setFullScreen(true)
        // Both observers use the fragment itself as lifecycle owner and get different index
        // values, 0 here and 1 for the end event.
        loginViewModel.startTimeEvent.observe(this, EventObserver(this, DEFAULT_INDEX))
        loginViewModel.endTimeEvent.observe(this, EventObserver(this, 1))
    }

}
