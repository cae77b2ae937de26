/*
 * Reports the result of a delete to DavDataListFragment. Either way it dismisses the progress
 * dialog and shows a short toast, and on success it also posts the fragment's onResume to the
 * shared handler.
 */
package com.melnoro.work.overtime.record.ui.davdata

import callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment

/**
 * 类描述：删除结果回调
 */
class DeleteResultCallback(private val fragment: DavDataListFragment) : ResultCallback {
    override fun onSuccess(result: String) {
        fragment.dismissProgressDialog()
        ToastUtils.showShort("删除成功")
        // Posting runs onResume later, after this callback has returned, and not inside it.
        BaseFragment.handler.post { fragment.onResume() }
    }

    override fun onError(error: String?) {
        fragment.dismissProgressDialog()
        ToastUtils.showShort("删除失败")
    }
}
