/*
 * Exposes to fragment_main, as vm, a theme colour resource id that is colorAccent by default.
 */
package com.melnoro.work.overtime.record.ui.main

import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.R

class MainFragmentViewModel : ViewModel() {
    var themeColor = R.color.colorAccent
}
