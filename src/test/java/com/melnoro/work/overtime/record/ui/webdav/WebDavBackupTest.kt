/*
 * Drives the app's WebDAV backup pages end to end against an rclone server that the companion
 * object starts once for the whole class. The server's files sit in a temporary folder that the
 * tests also read and write directly. Before each test that folder and the MMKV store are emptied,
 * MainActivity is launched, and the test waits until user 1 is loaded. The helpers then act as the
 * user: they navigate through the NavHostFragment's controller, fill and click data-binding views
 * of the shown fragment, or post a TextEvent to the shared view model to start a backup. Every
 * check of asynchronous work goes through waitFor, which advances the main looper and sleeps in
 * real time until a condition holds.
 */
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
import java.math.BigDecimal
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files

/**
 * WebDAV backup against a real WebDAV server on this machine (Debian's rclone, `rclone serve webdav`,
 * started by the test on a free loopback port): configure, back up and list, delete, restore;
 * then the refusals (no server configured, nothing selected). Each test starts the app afresh.
 */
/* A fresh database per test (DatabaseTestBase), as the app's DatabaseManager is a process-wide singleton. */
@RunWith(RobolectricTestRunner::class)
class WebDavBackupTest : DatabaseTestBase() {

    companion object {
        /**
         * The folder rclone serves; it is shared by all tests in the class and emptied before each
         * one, and tests inspect backups by reading it directly.
         */
        val root: File = Files.createTempDirectory("dav").toFile()
        /**
         * Port 0 lets the system pick a free loopback port. A zero directory cache time makes
         * files written straight into root, such as older_1.db, show up in the next listing.
         * Merging the error stream puts all of rclone's output on inputStream, where the start
         * line is looked for.
         */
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
    /**
     * A getter, so it reads the current test's activity; backups are looked for in the server
     * folder of this name.
     */
    private val appName get() = activity.getString(R.string.app_name)

    @Before
    fun start() {
        ShadowLog.stream = System.out
        // listFiles gives null when the folder is missing, so nothing is deleted then; otherwise
        // an earlier test's backups would be counted.
        root.listFiles()?.forEach { it.deleteRecursively() }
        MMKV.defaultMMKV().clearAll()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        sm = activity.sm
        // The backup code and the record queries use user 1, so nothing may start before the view
        // model holds it.
        waitFor { sm.getUserDetails().value?.user?.id == 1L }
    }

    /** Configures the server through the config page with this password; waits for the answer. */
    private fun configure(pass: String) {
        // The caller must already be on the backup page, as this navigation action starts there.
        // Nothing here waits for the server's answer; callers do.
        nav().navigate(R.id.action_dataBackupFragment_to_webDAVConfigFragment)
        idle()
        val config = shown<WebDAVConfigFragment>().binding as FragmentWebDavConfigBindingImpl
        config.mboundView1.setText(url)
        config.mboundView2.setText("u")
        config.mboundView3.setText(pass)
        config.mboundView6.performClick()
    }

    private fun openBackupPage() {
        nav().navigate(R.id.action_mainFragment_to_dataBackupFragment)
        idle()
    }

    private fun configured() {
        openBackupPage()
        configure("p")
        // Both conditions are needed: the account is stored once the server accepts the login, and
        // the page returns to the backup screen after that.
        waitFor { sm.getUserDetails().value!!.user.webDavAccount == "u" && nav().currentDestination?.id == R.id.dataBackupFragment }
    }

    /** Backs up under the remark, as the input sheet hands it on; waits for the file on the server. */
    private fun backUp(remark: String): File {
        sm.textEvent.value = TextEvent(remark, "netDisk")
        lateinit var f: File
        // Only a name of the form remark_….db matches: "first" matches first_….db but not
        // older_1.db. The also block keeps the matching file for the return.
        waitFor { File(root, appName).listFiles()?.firstOrNull { it.name.startsWith(remark + "_") && it.name.endsWith(".db") }?.also { f = it } != null }
        return f
    }

    /**
     * Collects the first emission of user 1's record flow on the IO dispatcher, which is the
     * table's current content.
     */
    private fun records() = runBlocking(Dispatchers.IO) { DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkRecordAll(1L).first() }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneStored() {
        openBackupPage()
        configure("wrong")
        Thread.sleep(750) // the answer, and the save button's click throttle (700 ms)
        idle()
        // An empty account shows that the refused login stored nothing.
        assertEquals("", sm.getUserDetails().value!!.user.webDavAccount)
        val config = shown<WebDAVConfigFragment>().binding as FragmentWebDavConfigBindingImpl
        config.mboundView3.setText("p")
        config.mboundView6.performClick()
        waitFor { sm.getUserDetails().value!!.user.webDavAccount == "u" }
        assertEquals(url, sm.getUserDetails().value!!.user.webDavServerUrl)
        // A successful configuration creates the app's folder on the server, where backups are
        // later written.
        assertTrue(File(root, appName).isDirectory)
        waitFor { nav().currentDestination?.id == R.id.dataBackupFragment }
    }

    @Test
    fun backupIsUploadedAndListedNewestFirst() {
        configured()
        val first = backUp("first")
        // Backdates a second file by one minute against the fresh backup, so newest first means
        // the backup, then older_1.db.
        File(root, "$appName/older_1.db").apply { writeText("older"); setLastModified(first.lastModified() - 60_000) }
        nav().navigate(R.id.action_dataBackupFragment_to_davDataListFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db"))
        idle()
        val list = shown<DavDataListFragment>()
        waitFor { list.listViewModel.items.size == 2 }
        assertEquals(listOf(first.name, "older_1.db"), list.listViewModel.items.map { it.name })
    }

    @Test
    fun selectedBackupsAreDeletedAfterConfirming() {
        configured()
        backUp("first")
        File(root, "$appName/older_1.db").writeText("older")
        nav().navigate(R.id.action_dataBackupFragment_to_davDataListFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db"))
        idle()
        val list = shown<DavDataListFragment>()
        waitFor { list.listViewModel.items.size == 2 }
        val binding = list.binding as FragmentDavDataListBindingImpl
        list.onBottomButtonClick(list.requireView())
        binding.selectAllButton.performClick()
        idle()
        binding.deleteButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { File(root, appName).list()!!.isEmpty() }
    }

    @Test
    fun recordIsBackAfterRestoreFromTheServer() {
        // The record belongs to user 1 and has 2 work hours, the value checked after the restore.
        val record = WorkRecordEntity(userId = 1, recordDate = System.currentTimeMillis(), workShift = 1, workHours = 2, workMultiple = BigDecimal.ONE)
        runBlocking(Dispatchers.IO) { DatabaseManager.dataBase.getWorkRecordEntityDao().insert(record) }
        configured()
        val backup = backUp("withRecord")
        // Raw SQL clears the table, so the restore is the only way the record can come back.
        runBlocking(Dispatchers.IO) { DatabaseManager.dataBase.openHelper.writableDatabase.execSQL("DELETE FROM work_record") }
        assertTrue(records().isEmpty())

        nav().navigate(R.id.action_dataBackupFragment_to_davDataListSelectFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db", "type" to ""))
        idle()
        val select = shown<DavDataListSelectFragment>()
        waitFor { select.selectViewModel.items.size == 1 }
        // Clicks the one listed backup through the item listener, which starts the restore.
        select.selectViewModel.ItemClickListener().onItemClick(select.selectViewModel.items[0])
        waitFor { activity.isFinishing } // restoreDatabase replaced the database and closes the app
        // The app's database file, under the data folder that is cacheDir's parent, must equal the
        // server copy byte for byte.
        assertTrue(File(activity.cacheDir.parentFile, "databases/work_overtime.db").readBytes().contentEquals(backup.readBytes()))
        DatabaseManager.dataBase = DatabaseManager.build(activity.application) // the next start
        // A single record with 2 hours shows the restored file holds the row deleted above.
        assertEquals(listOf(2), records().map { it.workHours })
    }

    @Test
    fun backupWithoutServerShowsTheMessageAndSendsNothing() {
        openBackupPage()
        // No server is configured in this test, so one idle pass is enough for the message to
        // show.
        sm.textEvent.value = TextEvent("first", "netDisk")
        idle()
        assertEquals("请先配置账户和服务器地址！", toastText())
        // isNullOrEmpty also accepts the app folder not existing at all.
        assertTrue(File(root, appName).list().isNullOrEmpty())
    }

    @Test
    fun deleteWithNothingSelectedIsRefused() {
        configured()
        backUp("first")
        nav().navigate(R.id.action_dataBackupFragment_to_davDataListFragment, bundleOf("title" to "t", "tip" to "", "filter" to ".db"))
        idle()
        val list = shown<DavDataListFragment>()
        waitFor { list.listViewModel.items.size == 1 }
        list.onBottomButtonClick(list.requireView())
        (list.binding as FragmentDavDataListBindingImpl).deleteButton.performClick()
        idle()
        // The one backup is still there, as the delete had no selection.
        assertEquals(1, File(root, appName).list()!!.size)
    }

    /** The latest toast's text; the toast library shows it in its own view. */
    private fun toastText(): String? = (ShadowToast.getLatestToast()?.view as? android.view.ViewGroup)?.let { v ->
        (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString()
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

    /**
     * Takes the last child fragment of type T, which is the one most recently added; throws
     * NoSuchElementException when none is shown.
     */
    private inline fun <reified T : Fragment> shown(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.fragments.last { it is T } as T

    /** Runs the main looper 800 ms on, past the 700 ms click throttle. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

    /**
     * Each round moves the looper clock 800 ms on and sleeps 20 ms, so a timeout comes after at
     * least 1500 × 20 ms = 30 s of real time.
     */
    private fun waitFor(condition: () -> Boolean) {
        // Counted in real sleeps: the main looper's clock moves on with each idle.
        repeat(1500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
