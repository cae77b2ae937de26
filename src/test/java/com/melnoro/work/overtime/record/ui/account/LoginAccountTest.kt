/*
 * Drives the app through Robolectric from SplashActivity into MainActivity, then runs login,
 * platform binding, nickname change, logout, account deletion and refused requests against
 * TestApiServer. Each test checks three things: the user that SharedViewModel exposes, the MMKV
 * keys, and the server's recorded calls and users. start resets MMKV, stubs the profiles
 * UMShareAPI returns for WEIXIN and QQ, and waits until the local user with id 1 is loaded; stop
 * removes those stubs. Screens are reached through the NavHostFragment's controller and read
 * through the shown fragment's generated binding. Every wait goes through waitFor, which advances
 * the main looper 800 ms per round so throttled clicks and posted work run.
 */
package com.melnoro.work.overtime.record.ui.account

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.FragmentAccountDetailsBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentDialogLoginBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentMainBinding
import com.melnoro.work.overtime.record.databinding.FragmentMineBindingImpl
import com.melnoro.work.overtime.record.domain.DatabaseTestBase
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.domain.event.TextEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.net.TestApiServer
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment
import com.melnoro.work.overtime.record.ui.main.MainFragment
import com.melnoro.work.overtime.record.ui.mine.MineFragment
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.flow.first
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login and account jobs against the API stand-in, each from the app's start (Splash -> Main). */
@RunWith(RobolectricTestRunner::class)
class LoginAccountTest : DatabaseTestBase() {

    /**
     * The server object is shared by every test, so call counts are compared before and after an
     * action rather than as absolute numbers.
     */
    private val server = TestApiServer.server

    private lateinit var activity: MainActivity
    /**
     * The activity's SharedViewModel; user() reads every user state through it.
     */
    private lateinit var sm: SharedViewModel

    @Before
    fun start() {
        // Clearing first keeps a token, userId or USER_AGREEMENT left by an earlier test from
        // changing this one.
        MMKV.defaultMMKV().clearAll()
        MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", false)
        // setPlatformInfo fixes the profile map each platform login returns: WEIXIN carries openid
        // and uid, QQ carries openid and unionid.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-ann", "uid" to "union-ann", "name" to "Ann", "iconurl" to ""))
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.QQ, mapOf("openid" to "qq-ann", "unionid" to "union-q", "name" to "AnnQ", "iconurl" to ""))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The shadow records the intent the splash started, so MainActivity is launched with
        // exactly what the splash put into it.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        sm = activity.sm
        // The local user with id 1 is the state before any login; logIn, logOut and
        // destroyTheAccount measure against it.
        waitFor { user()?.id == 1L }
    }

    @After
    fun stop() {
        // Nulling the stubs keeps these profiles from reaching tests that don't set their own.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.QQ, null)
    }

    @Test
    fun logInWithWeChatShowsTheUserOnMineWithTheLocalRecords() {
        val login = openLogin()
        val calls = server.calls().size
        login.container.performClick() // the agreement unticked: refused
        idle()
        // The unticked click must not reach the server: the call count after idling equals the
        // count taken before.
        assertEquals(calls, server.calls().size)
        login.agreeCheckBox.performClick()
        // The tick writes USER_AGREEMENT at once; the assert runs without idling the looper.
        assertEquals(true, MMKV.defaultMMKV().getBoolean("USER_AGREEMENT", false))
        Thread.sleep(750) // the container's click throttle (700 ms)
        login.container.performClick()
        waitFor { user()?.name == "Ann" }
        // single fails if the login created more than one server user for this openid.
        val remote = server.users().values.single { it.wxOpenId == "wx-ann" }
        val user = user()!!
        // MMKV's userId must point at the new local row; the default 1L would match only the
        // pre-login user, so an unset key fails here.
        assertEquals(user.id, MMKV.defaultMMKV().getLong("userId", 1L))
        assertEquals(remote.userId, user.remoteUserId)
        assertTrue(user.salt.isNotEmpty())
        assertTrue(MMKV.defaultMMKV().getString("token", "")!!.isNotEmpty())
        // io runs the DAO flow off the main thread; the new user's id must already own weekday
        // rows.
        assertTrue(io { db.getWeekdaysEntityDao().getWeekdays(user.id).first() }.isNotEmpty())
        assertEquals("Ann", mineTab().nameView.text.toString())
    }

    @Test
    fun bindQqThenUnbindIt() {
        val remoteId = logIn()
        val account = openAccount()
        // The first click binds QQ with the stubbed openid, both locally and on the server.
        account.mboundView10.performClick()
        waitFor { user()?.qqOpenId == "qq-ann" }
        assertEquals("qq-ann", server.users()[remoteId]!!.qqOpenId)
        Thread.sleep(750) // the row's click throttle (700 ms)
        // A second click on the now-bound row asks for confirmation instead of binding again.
        account.mboundView10.performClick()
        idle()
        confirm()
        // An unbound platform is stored as an empty string, not null, both locally and on the
        // server.
        waitFor { user()?.qqOpenId == "" }
        assertEquals("", server.users()[remoteId]!!.qqOpenId)
    }

    @Test
    fun changeTheNickname() {
        val remoteId = logIn()
        openAccount().mboundView4.performClick()
        idle()
        assertEquals(R.id.inputTextFragment, nav().currentDestination!!.id)
        // The input sheet is not typed into; posting a TextEvent keyed with NICK_NAME stands for
        // its result, and the account page acts on it.
        sm.textEvent.value = TextEvent("Bea", AccountDetailsFragment.NICK_NAME)
        waitFor { user()?.name == "Bea" }
        assertEquals("Bea", server.users()[remoteId]!!.name)
    }

    @Test
    fun logOut() {
        logIn()
        val account = openAccount()
        val calls = server.calls().size
        account.mboundView13.performClick()
        waitFor { user()?.id == 1L }
        // Logging out is local only: no server call, the token reset to "" and user 1 shown again.
        assertEquals(calls, server.calls().size)
        assertEquals("", MMKV.defaultMMKV().getString("token", ""))
    }

    @Test
    fun destroyTheAccount() {
        val remoteId = logIn()
        val account = openAccount()
        // The bottom button's handler is called directly with the page's root view; its
        // confirmation dialog follows.
        shown<AccountDetailsFragment>().onBottomButtonClick(account.root)
        idle()
        confirm()
        waitFor { user()?.id == 1L }
        assertTrue(remoteId !in server.users())
        assertNull(io { db.getUserEntityDaoDao().getUserDetailsByRemoteUserId(remoteId) })
        // getLong defaults to 1L, so this holds whether userId was reset to 1 or removed.
        assertEquals(1L, MMKV.defaultMMKV().getLong("userId", 1L))
    }

    @Test
    fun refusals() {
        // A login the server refuses (no platform id): its message shown, still the local user.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "", "name" to "Nobody", "iconurl" to ""))
        val login = openLogin()
        login.agreeCheckBox.performClick()
        login.container.performClick()
        waitFor { toast() == "不支持的登录方式" }
        // The refusal must come from the server's answer to the login POST, which is the last
        // recorded call.
        assertTrue(server.calls().last() == "POST /api/v1/login")
        assertEquals(1L, user()!!.id)
        // Closing the login dialog before the second case starts.
        nav().navigateUp()
        idle()

        // The unbind of the only platform bound: the code's message, no dialog, no call.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-solo", "name" to "Solo", "iconurl" to ""))
        logIn()
        val account = openAccount()
        val calls = server.calls().size
        // Reset so the null check below sees only dialogs opened by this click.
        ShadowDialog.reset()
        account.mboundView8.performClick()
        idle()
        // The refusal text is compared with the literal the code shows.
        assertEquals("\u5f53\u524d\u8d26\u53f7\u4ec5\u7ed1\u5b9a\u5fae\u4fe1\u53f7\uff0c\u65e0\u6cd5\u8fdb\u884c\u89e3\u7ed1", toast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(calls, server.calls().size)
        assertTrue(user()!!.wxOpenId.isNotEmpty())
    }

    /** Logs in with WeChat from the login dialog; answers the remote user id. */
    private fun logIn(): Long {
        val login = openLogin()
        // Ticks the agreement only when it is unticked, since a second click would untick it.
        if (!login.agreeCheckBox.isChecked) login.agreeCheckBox.performClick()
        login.container.performClick()
        // Login is complete once the local id has moved off 1 and the remote id is set; the
        // returned remote id keys server.users().
        waitFor { user()?.id != 1L && user()?.remoteUserId != 0L }
        return user()!!.remoteUserId
    }

    /** The text of the latest toast (ToastUtils writes it into the toast's message view). */
    private fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Prefers the text in the toast view's message TextView and falls back to Robolectric's
        // recorded toast text.
        return (toast.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
    }

    /**
     * Null until SharedViewModel has loaded the user details.
     */
    private fun user(): UserEntity? = sm.getUserDetails().value?.user

    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun nav() = find<NavHostFragment>()!!.navController

    private inline fun <reified T : Fragment> find(): T? = findIn(T::class.java, activity.supportFragmentManager)

    /**
     * Depth-first through child fragment managers, returning the first added match; fragments that
     * are not added are skipped but still searched.
     */
    private fun <T : Fragment> findIn(type: Class<T>, fm: FragmentManager): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            findIn(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> shown(): T =
        find<NavHostFragment>()!!.childFragmentManager.fragments.last { it is T } as T

    private fun openLogin(): FragmentDialogLoginBindingImpl {
        nav().navigate(R.id.action_mainFragment_to_loginDialogFragment)
        // Idling lets the navigation commit, so the shown fragment and its binding exist.
        idle()
        return shown<LoginDialogFragment>().binding as FragmentDialogLoginBindingImpl
    }

    private fun openAccount(): FragmentAccountDetailsBindingImpl {
        nav().navigate(R.id.action_mainFragment_to_accountDetailsFragment)
        idle()
        return shown<AccountDetailsFragment>().binding as FragmentAccountDetailsBindingImpl
    }

    private fun mineTab(): FragmentMineBindingImpl {
        (find<MainFragment>()!!.binding as FragmentMainBinding).bottomNavigation.getChildAt(2).performClick()
        // Switching tabs is asynchronous, so this waits until MineFragment has a binding.
        waitFor { find<MineFragment>()?.binding != null }
        return find<MineFragment>()!!.binding as FragmentMineBindingImpl
    }

    /** Runs the main looper 800 ms on, past the 700 ms click throttle. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

    private fun waitFor(condition: () -> Boolean) {
        // Up to 1500 rounds of 800 ms looper time plus 20 ms of real sleep; the sleep lets
        // background work such as database and server calls progress between rounds.
        repeat(1500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // The message dumps the toast, the call log, the user name and the current destination to
        // show where the flow stopped.
        throw AssertionError("timed out: toast=${toast()} calls=${server.calls()} user=${user()?.name} at=${nav().currentDestination?.id}")
    }
}
