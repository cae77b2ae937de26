/*
 * Runs network-disk backup and restore for the backup page. applyUser fills SyncManager's config
 * from the user's settings; backup and restore each show a progress dialog and finish in
 * ResultCallback, which hops back to the main thread.
 */
package webdav

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncConfig
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import sync.SyncCallback
import java.io.File

/**
 * 数据备份页的网盘部分：网盘账号、上传备份到 <server>/<app_name>/、下载所选备份后交给恢复
 */
object NetDiskBackup {

    /** 用户的网盘设置写入 SyncManager */
    @JvmStatic
    fun applyUser(syncManager: SyncManager, user: UserEntity) {
        // Each call installs a new SyncConfig, so values from an earlier user do not linger.
        syncManager.config = SyncConfig().apply {
            serverUrl = user.webDavServerUrl
            userAccount = user.webDavAccount
            passWord = user.webDavPassword
        }
    }

    /** 上传数据库文件，名为 fileName（<备注>_<版本>.db） */
    @JvmStatic
    fun backup(fragment: BaseFragment, syncManager: SyncManager, dbFile: File, fileName: String) {
        fragment.showProgressDialog("创建中...")
        val dir = Utils.getApp().getString(R.string.app_name)
        // The empty follow-up means success only closes the dialog and shows the toast.
        syncManager.upload(dir, fileName, dbFile, ResultCallback(fragment, "备份成功") {})
    }

    /** 下载所选网盘备份到缓存目录，再交给 restore（与本地恢复相同） */
    @JvmStatic
    fun restore(fragment: BaseFragment, syncManager: SyncManager, davData: DavData, restore: (File) -> Unit) {
        fragment.showProgressDialog(null)
        // The copy lands in the cache directory under the backup's remote name.
        val dest = File(Utils.getApp().cacheDir, davData.name)
        // restore runs only after a successful download, on the main thread, with the downloaded
        // file.
        syncManager.download(davData, dest, ResultCallback(fragment, null) { restore(dest) })
    }

    /** 后台线程的结果回到主线程：关闭进度框，提示，成功后继续 */
    private class ResultCallback(
        private val fragment: BaseFragment,
        private val successText: String?,
        private val next: () -> Unit
    ) : SyncCallback {
        override fun onSuccess(message: String?) {
            // The success message itself is ignored; the dialog closes before the toast and before
            // next runs.
            BaseFragment.handler.post {
                fragment.dismissProgressDialog()
                successText?.let { ToastUtils.showShort(it) }
                next()
            }
        }

        /**
         * On error the dialog closes and the error text is shown; next never runs.
         */
        override fun onError(error: String?) {
            BaseFragment.handler.post {
                fragment.dismissProgressDialog()
                ToastUtils.showShort(error)
            }
        }
    }
}
