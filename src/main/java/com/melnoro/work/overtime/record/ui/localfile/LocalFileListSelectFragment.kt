/*
 * Shows a bottom sheet for choosing a file. The arguments set the title, path, keyword filter and
 * selection mode, and reset() then loads the matching files. A tapped file and the shared
 * confirmEvent both go to a SelectFileObserver, told apart by the codes 0 and 1.
 */
package com.melnoro.work.overtime.record.ui.localfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.ui.localfile.SelectFileObserver

class LocalFileListSelectFragment : BaseBottomSheetDialogFragment() {

    private val viewModelLazy: LocalFileListSelectViewModel by viewModels()

    /**
     * Obtained from the application scope in initViewModel, so confirmEvent here is the same
     * instance other screens post to.
     */
    lateinit var sharedViewModel: SharedViewModel

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_file_vo_select,
            BR.vm,
            getViewModel(),
        ).addBinding(BR.click, ClickProxy())
    }

    fun getViewModel(): LocalFileListSelectViewModel {
        return viewModelLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().title.set(LocalFileListSelectFragmentArgs.fromBundle(requireArguments()).getTitle())
        getViewModel().path.set(LocalFileListSelectFragmentArgs.fromBundle(requireArguments()).getTip())
        getViewModel().keyword.set(LocalFileListSelectFragmentArgs.fromBundle(requireArguments()).getFilter())
        getViewModel().selectMode.set(LocalFileListSelectFragmentArgs.fromBundle(requireArguments()).getType())
        // Must come after the keyword assignment, because reset filters file names by keyword.
        getViewModel().reset()
        getViewModel().fileClickEvent.observeInFragment(this, SelectFileObserver(this, 0))
        // sharedViewModel must already be assigned by initViewModel(), or this lateinit read throws.
        sharedViewModel.confirmEvent.observeInFragment(this, SelectFileObserver(this, 1))
    }

    inner class ClickProxy {
        val fragment get() = this@LocalFileListSelectFragment
    }

}
