package com.melnoro.work.overtime.record.ui.webdav

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.DatabaseTestBase
import com.melnoro.work.overtime.record.databinding.FragmentDavDataListBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentWebDavConfigBindingImpl
import com.melnoro.work.overtime.record.domain.event.TextEvent
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment
import com.melnoro.work.overtime.record.ui.davdata.DavDataListSelectFragment
import com.melnoro.work.overtime.record.ui.webdav.config.WebDAVConfigFragment
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.AfterClass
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
import java.io.File
import java.nio.file.Files

/**
 * Issue #9 against a real WebDAV server on this machine (Debian's rclone, `rclone serve webdav`,
 * started by the test on a free loopback port): configure, back up, list and delete, restore pick.
 */
/* A fresh database per test (DatabaseTestBase), as the app's DatabaseManager is a process-wide singleton. */
@RunWith(RobolectricTestRunner::class)
class WebDavBackupTest : DatabaseTestBase() {

    companion object {
        val root: File = Files.createTempDirectory("dav").toFile()
        private val process: Process = ProcessBuilder(
            "rclone", "serve", "webdav", root.path, "--addr", "127.0.0.1:0",
            "--user", "u", "--pass", "p", "--dir-cache-time", "0s"
        ).redirectErrorStream(true).start()
        val url: String = process.inputStream.bufferedReader().lineSequence()
            .first { it.contains("WebDav Server started on") }.substringAfter("started on ").trimEnd('/')

        @JvmStatic
        @AfterClass
        fun stopServer() {
            process.destroy()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var sm: SharedViewModel
    private val appName get() = activity.getString(R.string.app_name)

    @Before
    fun start() {
        ShadowLog.stream = System.out
        MMKV.defaultMMKV().clearAll()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        sm = activity.sm
        waitFor { sm.getUserDetails().value?.user?.id == 1L }
    }

    @Test
    fun configureBackUpListDeleteAndPick() {
        // Configure: a wrong password stores nothing; the right one creates <server>/<app_name>.
        nav().navigate(R.id.action_mainFragment_to_dataBackupFragment)
        nav().navigate(R.id.action_dataBackupFragment_to_webDAVConfigFragment)
        idle()
        val config = shown<WebDAVConfigFragment>().binding as FragmentWebDavConfigBindingImpl
        config.mboundView1.setText(url)
        config.mboundView2.setText("u")
        config.mboundView3.setText("wrong")
        config.mboundView6.performClick()
        Thread.sleep(750) // the answer, and the save button's click throttle (700 ms)
        idle()
        assertEquals("", sm.getUserDetails().value!!.user.webDavAccount)
        config.mboundView3.setText("p")
        config.mboundView6.performClick()
        waitFor { sm.getUserDetails().value!!.user.webDavAccount == "u" }
        assertEquals(url, sm.getUserDetails().value!!.user.webDavServerUrl)
        assertTrue(File(root, appName).isDirectory)
        // The dialog closes itself once the account is stored.
        waitFor { nav().currentDestination?.id == R.id.dataBackupFragment }

        // Back up: the remark from the input sheet names the uploaded database.
        sm.textEvent.value = TextEvent("first", "netDisk")
        waitFor { File(root, appName).list()!!.any { it.startsWith("first_") && it.endsWith(".db") } }
        File(root, "$appName/older_1.db").writeText("older")

        // Restore pick: the list shows the backups; the chosen one is handed to the backup page.
        nav().navigate(R.id.action_dataBackupFragment_to_davDataListSelectFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db", "type" to ""))
        idle()
        val select = shown<DavDataListSelectFragment>()
        waitFor { select.selectViewModel.items.size == 2 }
        select.selectViewModel.items.first { it.name.startsWith("first_") }.let { picked ->
            select.selectViewModel.ItemClickListener().onItemClick(picked)
            idle()
            assertEquals(picked.name, sm.davData.value!!.name)
            // The backup page downloads it for the same restore as a local file.
            waitFor { File(activity.cacheDir, picked.name).length() == File(root, "$appName/${picked.name}").length() }
        }

        // List and delete: newest first; an empty selection is refused; delete all after confirming.
        nav().navigate(R.id.action_dataBackupFragment_to_davDataListFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db"))
        idle()
        val list = shown<DavDataListFragment>()
        waitFor { list.listViewModel.items.size == 2 }
        assertTrue(list.listViewModel.items[0].modified >= list.listViewModel.items[1].modified)
        val binding = list.binding as FragmentDavDataListBindingImpl
        list.onBottomButtonClick(list.requireView())
        binding.deleteButton.performClick()
        idle()
        assertEquals(2, File(root, appName).list()!!.size)
        binding.selectAllButton.performClick()
        Thread.sleep(750) // the delete button's click throttle (700 ms)
        binding.deleteButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { File(root, appName).list()!!.isEmpty() }
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

    private inline fun <reified T : Fragment> shown(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.fragments.last { it is T } as T

    /** Runs the main looper 800 ms on, past the 700 ms click throttle. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

    private fun waitFor(condition: () -> Boolean) {
        // Counted in real sleeps: the main looper's clock moves on with each idle.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
