package com.melnoro.work.overtime.record.ui.input

import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 输入
 * 对应的viewModel
 */
class InputTextViewModel : ViewModel() {

    // 输入的值
    var name = MutableLiveData<String>("")

    // 标题
    var title = MutableLiveData<String>("")

    // 提示语
    var hint = MutableLiveData<String>("")

    // 唯一标志
    var target = MutableLiveData<String>("")

    // 输入类型 文本/纯数字
    var inputType = MutableLiveData<Int>(InputType.TYPE_CLASS_TEXT)


}
