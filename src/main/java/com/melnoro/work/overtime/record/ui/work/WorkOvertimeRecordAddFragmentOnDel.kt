/*
 * Deletes the record the fragment is editing, then leaves the screen. The database call runs on
 * the caller's dispatcher, and navigation switches to the main thread.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.navigation.fragment.NavHostFragment
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkOvertimeRecordAddFragmentOnDel(private val fragment: WorkOvertimeRecordAddFragment) {
  suspend operator fun invoke() {
    // Only the id is filled in, and it falls back to 0 when there is no record.
    DatabaseManager.dataBase.getWorkRecordEntityDao().delete(
        WorkRecordEntity(
            id = fragment.vm.workRecord.value?.id ?: 0))
    // Navigation touches the fragment and its views, so it must run on the main thread.
    withContext(Dispatchers.Main) {

      NavHostFragment.findNavController(fragment).navigateUp()
    }
  }
}
