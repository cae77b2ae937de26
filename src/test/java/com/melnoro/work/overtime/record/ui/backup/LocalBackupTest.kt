/*
 * Drives the app with Robolectric from SplashActivity into MainActivity's data-backup page and
 * checks the local backup jobs on real files. A backup copies work_overtime.db into a folder named
 * after app_name under external storage, as <remark>_1.db. The backup list shows newest first and
 * deletes the selected files. A restore replaces the database file and finishes the activity.
 * openDataBackup rebuilds DatabaseManager.dataBase, resets MMKV and starts the app, so every test
 * calls it before touching the page. Files a test prepares are written before that call. The other
 * helpers wait on files and views by idling the main looper in 20 ms real-time steps.
 */
package com.melnoro.work.overtime.record.ui.backup

// The local-backup jobs, through the app's start (Splash -> Main -> data backup).

import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.FragmentDataBackupBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentDialogResetDataBackupBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentFileVoSelectBinding
import com.melnoro.work.overtime.record.databinding.FragmentInputTextBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentLocalFileListBindingImpl
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.ui.input.InputTextFragment
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragment
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocalBackupTest {

    /**
     * Set by openDataBackup; every helper reads fragments through it, so none works before that
     * call.
     */
    private lateinit var main: MainActivity

    /**
     * Getters, so each read follows the application Robolectric builds for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val folder get() = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name))
    /**
     * The databases directory beside cacheDir, where the app's database file lives; backups and
     * restores are compared against its bytes.
     */
    private val dbFile get() = File(app.cacheDir.parentFile, "databases/work_overtime.db")

    /**
     * Each round runs all due main-looper work, then sleeps 20 ms. After 30000 ms of counted
     * sleep, about 1500 rounds, check throws with the name of what was awaited.
     */
    private fun idleUntil(what: String, cond: () -> Boolean) {
        var waited = 0
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(waited < 30000) { "timed out waiting for $what" }
            Thread.sleep(20); waited += 20
        }
    }

    /**
     * Depth-first through child fragment managers, returning the first added fragment of the type.
     */
    private fun <F : Fragment> findIn(c: Class<F>, fm: FragmentManager): F? {
        for (f in fm.fragments) {
            if (c.isInstance(f) && f.isAdded) return c.cast(f)
            findIn(c, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private inline fun <reified F : Fragment> find(): F? = findIn(F::class.java, main.supportFragmentManager)

    private fun nav() = find<NavHostFragment>()!!.navController

    /**
     * Reads the first emission of user 1's details on the IO dispatcher; !! fails if user 1 is
     * missing.
     */
    private fun userName(): String = runBlocking(Dispatchers.IO) {
        DatabaseManager.dataBase.getUserEntityDaoDao().getUserDetails(1L).first()!!.user.name
    }

    /** Splash -> Main with user 1, then the Mine tab's data-backup action. */
    private fun openDataBackup(): FragmentDataBackupBindingImpl {
        // A fresh database for this test's app (the companion keeps the first test's instance)
        DatabaseManager.dataBase = DatabaseManager.build(app)
        MMKV.defaultMMKV().clearAll()
        MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The page needs user 1's details loaded before the backup actions are used.
        idleUntil("user 1") { main.sm.getUserDetails().value != null }
        nav().navigate(R.id.action_mainFragment_to_dataBackupFragment)
        idleUntil("data backup page") { find<DataBackupFragment>()?.binding != null }
        return find<DataBackupFragment>()!!.binding as FragmentDataBackupBindingImpl
    }

    /** The local backup row, then the remark sheet's confirm. */
    private fun backUp(page: FragmentDataBackupBindingImpl, remark: String) {
        // The local backup row opens the remark input sheet.
        page.mboundView6.performClick()
        idleUntil("remark sheet") { find<InputTextFragment>()?.binding != null }
        val sheet = find<InputTextFragment>()!!.binding as FragmentInputTextBindingImpl
        sheet.editText.setText(remark)
        // A click on hintView confirms the sheet, starting the copy.
        sheet.hintView.performClick()
        // The copy finishes off the main thread, so this waits for the file named after the
        // remark.
        idleUntil("backup file") { File(folder, "${remark}_1.db").exists() }
    }

    private fun clickItem(rv: RecyclerView, position: Int) {
        // The RecyclerView binds rows only after layout, so this waits for a holder at the
        // position before clicking.
        idleUntil("list item $position") { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun localBackupCopiesTheDatabaseUnderTheRemark() {
        val page = openDataBackup()
        backUp(page, "daily")
        // The backup must match the live database byte for byte, and the page stays on
        // dataBackupFragment.
        assertTrue(File(folder, "daily_1.db").readBytes().contentEquals(dbFile.readBytes()))
        assertEquals(R.id.dataBackupFragment, nav().currentDestination?.id)
    }

    @Test
    fun backupListIsNewestFirstAndBatchDeleteRemovesTheSelectedFiles() {
        folder.mkdirs()
        // Explicit timestamps fix the expected order: newer has the larger lastModified.
        val older = File(folder, "older_1.db").apply { writeText("a"); setLastModified(1_000_000_000_000L) }
        val newer = File(folder, "newer_1.db").apply { writeText("b"); setLastModified(1_600_000_000_000L) }
        // A file without the .db backup name, so the list must hold two items, not three.
        File(folder, "note.txt").writeText("not a backup")
        val page = openDataBackup()
        page.mboundView8.performClick()
        idleUntil("file list") { (find<LocalFileListFragment>()?.getViewModel()?.items?.size ?: 0) == 2 }
        val list = find<LocalFileListFragment>()!!
        assertEquals(listOf(newer, older), list.getViewModel().items.map { it.file })

        val binding = list.binding as FragmentLocalFileListBindingImpl
        // Outside edit mode a tap opens the file
        clickItem(binding.mboundView2, 0)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
        assertEquals("b", main.contentResolver.openInputStream(open.data!!)!!.reader().readText())
        assertEquals("application/octet-stream", open.type)

        // Nothing selected: refused, no dialog
        list.onBottomButtonClick(list.requireView())
        shadowOf(Looper.getMainLooper()).idle()
        binding.mboundView6.performClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
        Thread.sleep(750) // the delete text takes one click per 700 ms

        // Edit mode: a tap selects the row, delete asks, then removes only that file
        clickItem(binding.mboundView2, 0)
        // The tap on row 0 marks newer as selected.
        assertTrue(list.getViewModel().items[0].selected)
        binding.mboundView6.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming the dialog deletes only the selected file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(newer.exists())
        assertTrue(older.exists())
        idleUntil("list refreshed") { list.getViewModel().items.map { it.file } == listOf(older) }
        // After the delete, the list reloads to the remaining file and leaves edit mode.
        assertFalse(list.getViewModel().editMode.get()!!)

        // A file where the folder should be: the list opens, empty
        nav().navigateUp()
        folder.deleteRecursively()
        // A plain file now sits where the folder was.
        folder.writeText("not a folder")
        // Waits out the 700 ms click throttle on the row.
        Thread.sleep(750)
        page.mboundView8.performClick()
        // A new LocalFileListFragment instance, not the old one, must be resumed, and its list
        // must be empty.
        idleUntil("file list again") { find<LocalFileListFragment>()?.takeIf { it !== list }?.isResumed == true }
        assertTrue(find<LocalFileListFragment>()!!.getViewModel().items.isEmpty())
    }

    @Test
    fun restoreAsksForStorageThenReplacesTheDatabaseAndClosesTheApp() {
        val page = openDataBackup()
        val before = userName()
        backUp(page, "before")
        runBlocking(Dispatchers.IO) {
            val dao = DatabaseManager.dataBase.getUserEntityDaoDao()
            // The name is changed after the backup, so the restore's effect shows in userName.
            dao.update(dao.getUserDetails(1L).first()!!.user.apply { name = "changed" })
        }
        assertEquals("changed", userName())

        // Refused: the selector does not open
        shadowOf(app).denyPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        page.mboundView9.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dataBackupFragment, nav().currentDestination?.id)

        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        Thread.sleep(750) // the row takes one click per 700 ms
        page.mboundView9.performClick()
        // Waits until the selector lists exactly one backup.
        idleUntil("file selector") { (find<LocalFileListSelectFragment>()?.getViewModel()?.items?.size ?: 0) == 1 }
        val selector = find<LocalFileListSelectFragment>()!!
        clickItem((selector.binding as FragmentFileVoSelectBinding).recyclerView, 0)
        idleUntil("reset confirm") { find<ResetDataBackupDialogFragment>()?.binding != null }
        (find<ResetDataBackupDialogFragment>()!!.binding as FragmentDialogResetDataBackupBindingImpl).mboundView2.performClick()

        // The restore is done when the database file's bytes equal the backup's.
        idleUntil("database replaced") { dbFile.readBytes().contentEquals(File(folder, "before_1.db").readBytes()) }
        // One more second of looper time lets the activity's finish run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.dataBackupFragment, nav().currentDestination?.id)
        assertTrue(main.isFinishing)

        // The next start opens the restored file
        DatabaseManager.dataBase = DatabaseManager.build(app)
        assertEquals(before, userName())
    }
}
