/*
 * Supplies the about page's text: appName is read from the app_name string resource when the model
 * is built, and version is a fixed label.
 */
package com.melnoro.work.overtime.record.ui.about

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.R

class AboutUsViewModel : ViewModel()  {
    var appName: MutableLiveData<String> =
        MutableLiveData(Utils.getApp().getString(R.string.app_name))
    var version = ObservableField("当前版本 _v1.0.3")
}
