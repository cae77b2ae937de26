/*
 * Carries no state; it is bound as vm for the reset dialog layout.
 */
package com.melnoro.work.overtime.record.ui.backup

import androidx.lifecycle.ViewModel

class ResetDataBackupDialogViewModel : ViewModel()
