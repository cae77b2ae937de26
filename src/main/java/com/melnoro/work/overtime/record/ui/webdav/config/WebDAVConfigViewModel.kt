/*
 * Holds the WebDAV form fields. The server URL starts from the stored webDavServerUrl value or a
 * built-in default, while account and password start as null.
 */
package com.melnoro.work.overtime.record.ui.webdav.config

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV

class WebDAVConfigViewModel : ViewModel() {

    val serverUrl =
        ObservableField(
            MMKV.defaultMMKV()
                .getString(
                    "webDavServerUrl",
                    "https://dav.jianguoyun.com/dav",
                )
        )
    val account = ObservableField<String>()
    val password = ObservableField<String>()
}
