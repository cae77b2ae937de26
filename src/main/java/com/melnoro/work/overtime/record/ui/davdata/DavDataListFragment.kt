/*
 * Lists the files in the app-named folder on a WebDAV server, newest first, and lets the user
 * toggle an edit mode. onViewCreated copies the title, tip and filter arguments into the
 * ViewModel, creates the SyncManager and shows the top bar and bottom button. onLazyLoad uses that
 * SyncManager, so it relies on onViewCreated having run before it. The listing drops directories
 * and sorts by modify time before refreshing the ViewModel on the main thread. The bottom button
 * flips editMode, relabels itself and updates every item's selection state before redrawing the
 * adapter.
 */
package com.melnoro.work.overtime.record.ui.davdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import binding.ViewModelBinding
import callback.SyncCallback
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import java.util.stream.Collectors
import app.observer.FragmentObserver
import result.ListResult

class DavDataListFragment : BaseFragment() {

    /**
     * Application-scoped shared state, assigned in initViewModel before onViewCreated observes
     * user details from it.
     */
    private lateinit var sm: SharedViewModel

    /**
     * Created in onViewCreated and used by onLazyLoad.
     */
    lateinit var syncManager: SyncManager

    private val listViewModelLazy = createViewModelLazy(
        DavDataListViewModel::class, { viewModelStore })
    val listViewModel: DavDataListViewModel by listViewModelLazy

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_dav_data_list, BR.vm, listViewModel)
            .addBinding(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    /**
     * 切换编辑状态并同步到列表项
     */
    override fun onBottomButtonClick(view: View?) {
        // A click can arrive after the view is gone. In that case nothing is toggled.
        if (this.view == null) {
            return
        }
        listViewModel.run {
            // editMode must already hold a value, because the !! calls throw on null.
            editMode.set(!editMode.get()!!)
            this@DavDataListFragment.showBottomButton(getEditButtonText(editMode.get()!!))
            if (editMode.get()!!) {
                // Each item hides and then shows its check box, so every item ends editable.
                items.stream()
                    .peek {
                        it.unSelected()
                    }.forEach {
                        it.selected()
                    }
            } else {
                // Each item shows, then hides its check box, then has its check cleared.
                items.stream()
                    .peek {
                        it.selected()
                    }.peek {
                        it.unSelected()
                    }.forEach {
                        it.updateSelectStatus()
                    }
            }
            // If the adapter does not exist yet, the items change without a redraw.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listViewModel.titleText.set(DavDataListFragmentArgs.fromBundle(requireArguments()).title)
        listViewModel.hintText.set(DavDataListFragmentArgs.fromBundle(requireArguments()).tip)
        listViewModel.keyword.setValue(DavDataListFragmentArgs.fromBundle(requireArguments()).filter)

        syncManager = SyncManager(context)

        sm.getUserDetails().observe(viewLifecycleOwner, FragmentObserver(this))

        showTopBar(listViewModel.titleText.get())

        // The button text follows the starting editMode, so its label matches the state before the
        // first click.
        showBottomButton(listViewModel.getEditButtonText(listViewModel.editMode.get()!!))

    }

    override fun onLazyLoad() {
        // The folder name is the app name string.
        syncManager.listFiles(Utils.getApp().getString(R.string.app_name), object :
            SyncCallback {
            override fun onSuccess(davResourceList: List<DavData>) {
                // The comparator compares o2 with o1, so the order is descending. Modify values 5
                // and 9 come out as 9 and then 5.
                val list = davResourceList.stream().filter { !it.isDir }.sorted { o1, o2 ->
                    o2.modify.compareTo(o1.modify)
                }.collect(Collectors.toList())
                // The answer arrives on a background thread; the bound list changes on the main one.
                handler.post { listViewModel.refresh(ListResult(list)) }
            }

            // On error only a toast is shown, and the current list stays as it is.
            override fun onError(msg: String) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Exposes the fragment to the layout through the click binding.
     */
    inner class ClickProxy {
        val fragment: DavDataListFragment
            get() = this@DavDataListFragment
    }

}
