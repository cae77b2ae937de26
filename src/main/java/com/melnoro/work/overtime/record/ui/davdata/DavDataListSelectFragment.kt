package com.melnoro.work.overtime.record.ui.davdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager

/**
 * DavData 选择页
 */
class DavDataListSelectFragment : BaseBottomSheetDialogFragment() {

    private lateinit var syncManager: SyncManager

    private lateinit var sm: SharedViewModel

    private val selectViewModelLazy = createViewModelLazy(
        DavDataListSelectViewModel::class, { viewModelStore })

    val selectViewModel: DavDataListSelectViewModel by selectViewModelLazy

    override fun a(): ViewModelBinding? {
        return ViewModelBinding(R.layout.fragment_dav_data_select, 6, selectViewModel)
            .addBinding(2, ClickProxy())
    }

    override fun b() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncManager = SyncManager(activity)

        selectViewModel.titleText.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).title)
        selectViewModel.hintText.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).tip)
        selectViewModel.keyword.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).filter)

        sm.getWorkRecordListVOLiveDataEvent().observe(viewLifecycleOwner, Observer {
        })

        /**
         * 监听选择
         */
        selectViewModel.selectEvent.b(this, Observer {
            // The chosen item is stored in the ViewModel before the sheet closes.
            selectViewModel.selectedData.set(it)
            dismiss()
        })

        // A dismiss event on the shared ViewModel closes this sheet as well.
        sm.dismissEventList.b(this, Observer {
            it.let {
                dismiss()
            }
        })
    }

    inner class ClickProxy

    companion object {
        const val DEFAULT_ZERO = 0
    }

}
