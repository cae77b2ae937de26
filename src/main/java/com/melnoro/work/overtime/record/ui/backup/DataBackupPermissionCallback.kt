/*
 * Handles the result of a storage permission request for the backup page. When permission is
 * granted, it opens the local file list in DB_SELECT mode, filtered to .db files. When it is
 * denied, it either opens PermissionHelper's permission activity or shows a failure toast.
 */
package com.melnoro.work.overtime.record.ui.backup

import com.blankj.utilcode.util.ToastUtils
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListSelectFragmentArgs
import permission.PermissionCallback
import permission.PermissionHelper

class DataBackupPermissionCallback(private val fragment: DataBackupFragment) : PermissionCallback {

    override fun onResult(permissions: MutableList<String>, granted: Boolean) {
        // When granted is false, this method does nothing.
        if (granted) {
            val args = hashMapOf<String, Any>(
                "tip" to "",
                "title" to "请选择备份文件",
                "filter" to ".db",
                "type" to "DB_SELECT"
            )
            fragment.navigateWithArgsIfLabel(
                R.id.action_dataBackupFragment_to_localFileListSelectFragment,
                LocalFileListSelectFragmentArgs(args).toBundle(),
                DataBackupFragment::class.java.simpleName
            )
        }
    }

    override fun onPermissionDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // After "do not ask again", a new request shows no system prompt, so the permission
        // activity is opened instead of the toast.
        if (doNotAskAgain) {
            PermissionHelper.startPermissionActivity(fragment.context, permissions)
        } else {
            ToastUtils.showShort("获取文件管理权限失败")
        }
    }
}
