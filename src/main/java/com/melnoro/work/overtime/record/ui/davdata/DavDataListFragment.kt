package com.melnoro.work.overtime.record.ui.davdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import binding.ViewModelBinding
import callback.SyncCallback
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import java.util.stream.Collectors
import app.observer.FragmentObserver
import result.ListResult

class DavDataListFragment : BaseFragment() {

    private lateinit var sm: SharedViewModel

    private lateinit var syncManager: SyncManager

    private val listViewModelLazy = createViewModelLazy(
        DavDataListViewModel::class, { viewModelStore })
    val listViewModel: DavDataListViewModel by listViewModelLazy

    override fun b(): ViewModelBinding? {
        return ViewModelBinding(R.layout.fragment_dav_data_list, 6, listViewModel)
            .addBinding(2, ClickProxy())
    }

    override fun d() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    /**
     * 切换全选状态并同步到列表项
     */
    override fun f(view: View?) {
        // Without a view there is nothing to update, so the toggle is skipped.
        if (this.view == null) {
            return
        }
        listViewModel.run {
            // The flag is flipped first, so the menu and the items below follow the new state.
            allSelected.set(!allSelected.get()!!)
            this@DavDataListFragment.g(selectAllMenu(allSelected.get()!!))
            if (allSelected.get()!!) {
                // Each item is unselected and then selected, so every item ends selected.
                items.stream()
                    .peek {
                        it.unSelected()
                    }.forEach {
                        it.selected()
                    }
            } else {
                // Each item is selected, then unselected, then has its selection status refreshed.
                items.stream()
                    .peek {
                        it.selected()
                    }.peek {
                        it.unSelected()
                    }.forEach {
                        it.updateSelectStatus()
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listViewModel.titleText.set(DavDataListFragmentArgs.fromBundle(requireArguments()).title)
        listViewModel.hintText.set(DavDataListFragmentArgs.fromBundle(requireArguments()).tip)
        listViewModel.keyword.setValue(DavDataListFragmentArgs.fromBundle(requireArguments()).filter)

        syncManager = SyncManager(context)

        sm.getWorkRecordListVOLiveDataEvent().observe(viewLifecycleOwner, FragmentObserver(this))

        h(listViewModel.titleText.get())

        g(listViewModel.selectAllMenu(listViewModel.allSelected.get()!!))

    }

    override fun n() {
        // Lists the folder named after the app; on error only a toast is shown and the list is
        // left unchanged.
        syncManager.listFiles(Utils.getApp().getString(R.string.app_name), object :
            SyncCallback {
            override fun onSuccess(davResourceList: List<DavData>) {
                // Directories are dropped and files are ordered by modification time, newest
                // first.
                val list = davResourceList.stream().filter { !it.isDir }.sorted { o1, o2 ->
                    o2.modify.compareTo(o1.modify)
                }.collect(Collectors.toList())
                listViewModel.refresh(ListResult(list))
            }

            override fun onError(msg: String) {
                ToastUtils.a(msg)
            }
        })
    }

    inner class ClickProxy

}
