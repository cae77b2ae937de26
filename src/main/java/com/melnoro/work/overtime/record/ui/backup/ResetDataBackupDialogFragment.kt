/*
 * Shows the reset-data confirmation dialog from its layout, binding an empty view model and a
 * click proxy that gives the layout access to the dialog. initViewModel fetches the
 * application-scoped SharedViewModel, which is the same instance the backup page observes for
 * confirmEvent.
 */
package com.melnoro.work.overtime.record.ui.backup

import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class ResetDataBackupDialogFragment : BaseDialogFragment() {
    /**
     * This is lateinit, so reading it before initViewModel runs throws.
     */
    lateinit var sharedViewModel: SharedViewModel
    private val viewModel: ResetDataBackupDialogViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_dialog_reset_data_backup,
            BR.vm,
            viewModel
        )
            .addBinding(BR.click, ClickProxy())
    }

    inner class ClickProxy {
        val fragment get() = this@ResetDataBackupDialogFragment
    }
}
