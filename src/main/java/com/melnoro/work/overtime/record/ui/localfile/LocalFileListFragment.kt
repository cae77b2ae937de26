/*
 * Shows the backup file list with a bottom button that toggles edit mode. The navigation arguments
 * supply the title, subtitle and filename filter, and onLazyLoad calls reset to load the list.
 * Each toggle flips editMode, relabels the button and passes every item through the edit-mode
 * actions into a FileUpdateConsumer, using 0 when entering and 1 when leaving. File selections
 * arrive through fileSelectEvent and go to a FragmentObserver.
 */
package com.melnoro.work.overtime.record.ui.localfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import editmode.EnterEditModeAction
import editmode.ExitEditModeAction
import editmode.ExitEditModeFollowUpAction
import app.ui.localfile.FileUpdateConsumer
import app.observer.FragmentObserver

class LocalFileListFragment : BaseFragment() {

    private val viewModelLazy: LocalFileListViewModel by viewModels()

    override fun initViewModel() {
        getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_local_file_list,
            BR.vm,
            getViewModel(),
        ).addBinding(BR.click, ClickProxy())
    }

    fun getViewModel(): LocalFileListViewModel {
        return viewModelLazy
    }

    override fun onBottomButtonClick(v: View) {
        // Ignores a click that arrives while the fragment has no view.
        if (view == null) {
            return
        }
        // editMode must be non-null here, or the !! throws. The flip comes before relabeling, so
        // the label matches the new mode.
        getViewModel().editMode.set(!getViewModel().editMode.get()!!)
        showBottomButton(getViewModel().getEditLabel(getViewModel().editMode.get()!!))
        if (getViewModel().editMode.get()!!) {
            // Streams are lazy, so peek applies the enter action to each item only as forEach
            // pulls that item into the consumer.
            getViewModel().items.stream().peek(EnterEditModeAction.INSTANCE)
                .forEach(FileUpdateConsumer(this, 0))
        } else {
            // On leaving edit mode, each item passes through both exit actions, in this order,
            // before reaching the consumer.
            getViewModel().items.stream().peek(ExitEditModeAction.INSTANCE)
                .peek(ExitEditModeFollowUpAction.INSTANCE)
                .forEach(FileUpdateConsumer(this, 1))
        }

    }

    inner class ClickProxy {
        val fragment get() = this@LocalFileListFragment
    }

    override fun onLazyLoad() {
        getViewModel().reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fixed title is shown first and is replaced below by the title from the arguments.
        showTopBar("备份文件管理")
        getViewModel().title.set(LocalFileListFragmentArgs.fromBundle(requireArguments()).getTitle())
        getViewModel().subtitle.set(LocalFileListFragmentArgs.fromBundle(requireArguments()).getTip())
        getViewModel().fileSuffix.value = LocalFileListFragmentArgs.fromBundle(requireArguments()).getFilter()
        showTopBar(getViewModel().title.get())
        // editMode may still be null on first display, so false is assumed when choosing the
        // label.
        showBottomButton(getViewModel().getEditLabel(getViewModel().editMode.get() ?: false))
        getViewModel().fileSelectEvent.observeInFragment(this, FragmentObserver(this))
    }

}
