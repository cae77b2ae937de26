/*
 * Bottom sheet that shows one overtime work record. onViewCreated copies the record from the
 * navigation arguments into the view model, which the layout binds as vm. OnClickProxy, bound as
 * click, handles deletion: it deletes on the IO dispatcher, then closes the sheet on the main
 * thread.
 */
package com.melnoro.work.overtime.record.ui.work

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOvertimeDetailsFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewModel by viewModels<WorkOvertimeDetailsViewModel>()

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_work_overtime_details, BR.vm, viewModel)
            .apply { addBinding(BR.click, OnClickProxy()) }
    }

    override fun initViewModel() {
        val sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without an arguments bundle.
        viewModel.workRecord.set(
            WorkOvertimeDetailsFragmentArgs.fromBundle(
                requireArguments()
            ).workOvertime
        )
    }

    inner class OnClickProxy {
        val fragment get() = this@WorkOvertimeDetailsFragment


        fun onClickDelete() {
            // This job is tied to the view lifecycle. If the view is destroyed first, the job is
            // cancelled and navigateUp may not run.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // 只需要 id 即可删除记录
                DatabaseManager.dataBase.getWorkRecordEntityDao().delete(
                    WorkRecordEntity(viewModel.workRecord.get()?.id ?: 0L)
                )
                // Navigation has to happen on the main thread, so this switches back from IO after
                // the delete.
                withContext(Dispatchers.Main) {
                    findNavController().navigateUp()
                }
            }
        }

    }
}
