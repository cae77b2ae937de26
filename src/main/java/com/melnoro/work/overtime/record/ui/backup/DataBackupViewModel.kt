/*
 * Carries no state; it exists to be bound as vm in the backup layout.
 */
package com.melnoro.work.overtime.record.ui.backup

import androidx.lifecycle.ViewModel

class DataBackupViewModel : ViewModel()
