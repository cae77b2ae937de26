/*
 * Backs up and restores the app's work_overtime.db database, either to local external storage or
 * through WebDAV. The fragment opens an input page for a backup remark, then reacts to events on
 * the application-scoped SharedViewModel. A typed remark starts a local copy or a net-disk upload,
 * depending on its target. A chosen local file, or a downloaded WebDAV backup, is copied over the
 * live database on a pool thread, and the app then closes so the restored data is read on the next
 * start. syncManager is created in onViewCreated before the observers that dereference it are
 * registered.
 */
package com.melnoro.work.overtime.record.ui.backup

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.constraintlayout.helper.widget.PageIdleTask
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.input.InputTextFragmentArgs
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import config.BackupConfig
import app.util.FileUtils
import app.util.ThreadPoolManager
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class DataBackupFragment : BaseFragment() {
    @kotlin.jvm.JvmField
    var remark = ""

    lateinit var sm: SharedViewModel
    private var syncManager: SyncManager? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @kotlin.jvm.JvmField
    val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE)

    private val viewModel: DataBackupViewModel by viewModels()

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_data_backup, BR.vm, viewModel)
            .addBinding(BR.sm, sm)
            .addBinding(BR.click, ClickProxy())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("数据备份")

        // The observers below use this with !!, so it has to be set before they are registered.
        syncManager = SyncManager(activity)
        // The user's WebDAV settings (net disk rows).
        sm.getUserDetails().observe(
            viewLifecycleOwner
        ) {
            webdav.NetDiskBackup.applyUser(syncManager!!, it.user)
        }

        sm.apply {
            // observeInFragment delivers only new values, once per view, so an old remark or file
            // does not start a second backup or restore when the page is shown again.
            // The local backup chosen in the file list; the list publishes it once the reset is
            // confirmed
            fileVo.observeInFragment(
                this@DataBackupFragment
            ) {
                restoreDatabase(it.file)
            }

            // The reset confirmation: the file list answers it by publishing the chosen file above.
            confirmEvent.observeInFragment(
                this@DataBackupFragment
            ) {
            }

            // The WebDAV backup picked in the net-disk list; it is downloaded, then restored
            davData.observeInFragment(
                this@DataBackupFragment
            ) {
                // restoreDatabase is passed as the callback, so a downloaded file takes the same
                // overwrite path as a local one.
                webdav.NetDiskBackup.restore(this@DataBackupFragment, syncManager!!, it) { file -> restoreDatabase(file) }
            }

            // The remark typed for a backup; the target is the row that asked for it
            textEvent.observeInFragment(
                this@DataBackupFragment
            ) {
                // Any target other than these two strings is ignored.
                if (it.target == "localDisk") {
                    backupDatabase(it.text)
                } else if (it.target == "netDisk") {
                    // The upload reads the same databases/work_overtime.db path that local backup
                    // uses; for example, the remark "a" is uploaded as "a_" + NAME_SUFFIX + ".db".
                    webdav.NetDiskBackup.backup(
                        this@DataBackupFragment, syncManager!!,
                        File(requireContext().cacheDir.parentFile, "databases/work_overtime.db"),
                        it.text + "_" + BackupConfig.NAME_SUFFIX + ".db"
                    )
                }
            }
        }
    }

    inner class ClickProxy {
        /**
         * Bound as click, this gives the layout a way to reach the fragment's public methods.
         */
        val fragment get() = this@DataBackupFragment
    }

    /**
     * 弹出输入框
     *
     * @param remark
     * @param name
     */
    fun showRemarkInput(remark: String, name: String) {
        this.remark = remark
        // The target entry carries the caller's remark argument, which the textEvent handler
        // compares with localDisk or netDisk.
        val hashMap = hashMapOf<String, Any>(
            "hint" to "请输入备份备注信息",
            "title" to "数据备份",
            "name" to name,
            "inputType" to 1,
            "target" to remark,
        )
        navigateWithArgsIfLabel(
            R.id.action_dataBackupFragment_to_inputTextFragment,
            InputTextFragmentArgs(hashMap).toBundle(),
            DataBackupFragment::class.simpleName!!
        )
    }

    /**
     * 恢复数据库
     *
     * @param sourceFile
     */
    fun restoreDatabase(sourceFile: File) {
        // Returns with no message when the fragment has no attached context.
        if (context == null) {
            return
        }
        //如果目标不存在，则先创建
        var destDir = requireContext().cacheDir
        // cacheDir is only used to find the app data directory; if it cannot exist or be created,
        // the restore is dropped silently.
        if (destDir == null || !(destDir.exists() || destDir.mkdirs())) {
            return
        }
        val parentFile = destDir.parentFile ?: return
        // For example, a cacheDir of <data>/cache gives <data>/databases/work_overtime.db.
        destDir = File(
            parentFile.absolutePath + File.separator + "databases" + File.separator +
                    "work_overtime.db"
        )
        // The file copy runs on a pool thread rather than on the thread that delivered the event.
        ThreadPoolManager.instance.execute { replaceDatabase(sourceFile, destDir) }
    }

    /**
     * 用备份文件覆盖数据库；成功后一秒关闭应用，重启后读取恢复的数据
     */
    private fun replaceDatabase(sourceFile: File, dbFile: File) {
        // When the copy fails, only the failure toast is shown and the app keeps running.
        if (com.blankj.utilcode.util.FileUtils.copy(sourceFile, dbFile)) {
            ToastUtils.showShort("恢复成功,即将关闭应用，重启生效")
            // The delay lets the toast show before the app closes.
            BaseFragment.handler.postDelayed(PageIdleTask(this, true), 1000L)
        } else {
            ToastUtils.showShort("恢复失败")
        }
    }

    /**
     * 备份数据库
     *
     * @param name
     */
    fun backupDatabase(name: String) {
        if (context == null) {
            return
        }

        // Every path after the context check reaches dismissProgressDialog below, whether the copy
        // succeeds or fails.
        showProgressDialog("创建中...")
        //源文件
        val parentFile = requireContext().cacheDir.parentFile
        val sourceFile = File(
            parentFile.absolutePath + File.separator + "databases" + File.separator +
                    "work_overtime.db"
        )
        var copied = false
        // Without a database file, no copy is made and the failure message is shown.
        if (sourceFile.exists()) {
            // For example, the name "a" gives "a_" + NAME_SUFFIX + ".db", placed in a folder named
            // after the app at the external storage root.
            val fileName =
                name + "_" + BackupConfig.NAME_SUFFIX + ".db"
            val targetFile = File(
                Environment.getExternalStorageDirectory().path + File.separator
                        + Utils.getApp().getString(
                    R.string.app_name
                ), fileName
            )
            // An existing target is not created again here; the delete below removes it before the
            // copy.
            if (targetFile.exists()) {
                targetFile.isFile
            } else if (FileUtils.ensureDirectory(targetFile.parentFile)) {
                try {
                    targetFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Copying a file onto itself is skipped, and copied stays false.
            if (!sourceFile.equals(targetFile)) {
                if (sourceFile.exists() && sourceFile.isFile) {
                    // If an existing target cannot be deleted, the copy does not happen, so an
                    // older backup with the same name is replaced only when the delete succeeds.
                    if (!targetFile.exists() || targetFile.delete()) {
                        if (FileUtils.ensureDirectory(targetFile.parentFile)) {
                            try {
                                // copied takes the helper's result; a missing source only prints
                                // the stack trace and leaves copied false.
                                copied = FileUtils.writeStreamToFile(
                                    targetFile,
                                    FileInputStream(sourceFile)
                                )
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        dismissProgressDialog()
        ToastUtils.showShort(if (copied) "备份成功" else "备份失败")
    }
}
