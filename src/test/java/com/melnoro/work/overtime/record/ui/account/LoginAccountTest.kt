package com.melnoro.work.overtime.record.ui.account

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.DatabaseTestBase
import com.melnoro.work.overtime.record.databinding.FragmentAccountDetailsBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentDialogLoginBindingImpl
import com.melnoro.work.overtime.record.domain.event.TextEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.melnoro.work.overtime.record.net.TestApiServer

/** Issue #10: log in with WeChat, bind QQ, unbind WeChat, nickname, log out, destroy (against the API stand-in). */
/* A fresh database per test (DatabaseTestBase), as the app's DatabaseManager is a process-wide singleton. */
@RunWith(RobolectricTestRunner::class)
class LoginAccountTest : DatabaseTestBase() {

    private val server = TestApiServer.server

    private lateinit var activity: MainActivity
    private lateinit var sm: SharedViewModel

    @Before
    fun start() {
        ShadowLog.stream = System.out
        MMKV.defaultMMKV().clearAll()
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-ann", "uid" to "union-ann", "name" to "Ann", "iconurl" to ""))
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.QQ, mapOf("openid" to "qq-ann", "unionid" to "union-q", "name" to "AnnQ", "iconurl" to ""))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        sm = activity.sm
        waitFor { sm.getUserDetails().value?.user?.id == 1L }
    }

    @After
    fun stop() {
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.QQ, null)
    }

    @Test
    fun loginBindUnbindRenameLogoutAndDestroy() {
        // Log in: the agreement must be ticked first.
        val login = openLogin()
        val calls0 = server.calls().size
        login.container.performClick()
        idle()
        assertEquals(calls0, server.calls().size)
        login.agreeCheckBox.performClick()
        assertEquals(true, MMKV.defaultMMKV().getBoolean("USER_AGREEMENT", false))
        Thread.sleep(750) // the container's click throttle (700 ms)
        login.container.performClick()
        waitFor { MMKV.defaultMMKV().getLong("userId", 1L) != 1L && sm.getUserDetails().value?.user?.name == "Ann" }
        val remote = server.users().values.single { it.wxOpenId == "wx-ann" }
        val user = sm.getUserDetails().value!!.user
        assertEquals(remote.userId, user.remoteUserId)
        assertEquals("wx-ann", user.wxOpenId)
        assertTrue(user.salt.isNotEmpty())
        assertTrue(MMKV.defaultMMKV().getString("token", "")!!.isNotEmpty())
        // The local user's data moved to the new account (the code's comment).
        val weekdays = runBlocking { DatabaseManager.dataBase.getWeekdaysEntityDao().getWeekdays(user.id).first() }
        assertTrue(weekdays.isNotEmpty())

        // Bind QQ, then unbind WeChat after the confirm dialog.
        val account = openAccount()
        account.mboundView10.performClick()
        waitFor { sm.getUserDetails().value?.user?.qqOpenId == "qq-ann" }
        assertEquals("qq-ann", server.users()[remote.userId]!!.qqOpenId)
        account.mboundView8.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { sm.getUserDetails().value?.user?.wxOpenId == "" }
        assertEquals("", server.users()[remote.userId]!!.wxOpenId)

        // Nickname: the row opens the input sheet, whose answer is sent to the server.
        account.mboundView4.performClick()
        idle()
        assertEquals(R.id.inputTextFragment, nav().currentDestination!!.id)
        sm.textEvent.value = TextEvent("Bea", AccountDetailsFragment.NICK_NAME)
        waitFor { sm.getUserDetails().value?.user?.name == "Bea" }
        assertEquals("Bea", server.users()[remote.userId]!!.name)
        nav().navigateUp()
        idle()

        // Log out: back to the local user 1, no server call.
        val calls = server.calls().size
        account.mboundView13.performClick()
        waitFor { sm.getUserDetails().value?.user?.id == 1L }
        assertEquals(calls, server.calls().size)
        assertEquals("", MMKV.defaultMMKV().getString("token", ""))

        // Log in again with QQ (now bound to the account) and destroy the account.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null)
        val again = openLogin()
        again.logoView.performClick()
        waitFor { sm.getUserDetails().value?.user?.remoteUserId == remote.userId }
        val accountAgain = openAccount()
        val fragment = shown<AccountDetailsFragment>()
        fragment.onBottomButtonClick(accountAgain.root)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { sm.getUserDetails().value?.user?.id == 1L }
        assertTrue(remote.userId !in server.users())
        assertEquals(1L, MMKV.defaultMMKV().getLong("userId", 1L))
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

    private inline fun <reified T : Fragment> shown(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.fragments.last { it is T } as T

    private fun openLogin(): FragmentDialogLoginBindingImpl {
        nav().navigate(R.id.action_mainFragment_to_loginDialogFragment)
        idle()
        return shown<LoginDialogFragment>().binding as FragmentDialogLoginBindingImpl
    }

    private fun openAccount(): FragmentAccountDetailsBindingImpl {
        nav().navigate(R.id.action_mainFragment_to_accountDetailsFragment)
        idle()
        return shown<AccountDetailsFragment>().binding as FragmentAccountDetailsBindingImpl
    }

    /** Runs the main looper 800 ms on, past the 700 ms click throttle. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

    private fun waitFor(condition: () -> Boolean) {
        // Counted in real sleeps: the main looper's clock moves on with each idle.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError(
                "timed out: calls=${server.calls()} userId=${MMKV.defaultMMKV().getLong("userId", 1L)} " +
                    "user=${sm.getUserDetails().value?.user?.name} at=${nav().currentDestination?.id}")
    }
}
