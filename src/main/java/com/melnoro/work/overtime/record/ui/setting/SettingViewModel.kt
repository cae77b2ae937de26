/*
 * Holds no state yet; it only backs the settings layout's vm binding.
 */
package com.melnoro.work.overtime.record.ui.setting

import androidx.lifecycle.ViewModel

class SettingViewModel: ViewModel() {
}
