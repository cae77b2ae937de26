/*
 * A bottom sheet for picking one backup file from a WebDAV server. Each time the shared user
 * details emit, a new SyncConfig is built from the user's WebDAV URL, account and password, and
 * the app-named folder is listed. Directories are dropped and files sorted newest first, as on the
 * list page. Tapping an item raises selectEvent in the ViewModel; the sheet stores the item,
 * publishes it through the shared davData and dismisses. It also dismisses whenever the shared
 * dismissEvent fires.
 */
package com.melnoro.work.overtime.record.ui.davdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import binding.ViewModelBinding
import callback.SyncCallback
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.utils.Utils
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncConfig
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import result.ListResult
import java.util.stream.Collectors

/**
 * DavData 选择页
 */
class DavDataListSelectFragment : BaseBottomSheetDialogFragment() {

    /**
     * Created in onViewCreated before the user-details observer that configures and uses it is
     * registered.
     */
    private lateinit var syncManager: SyncManager

    /**
     * Assigned in initViewModel. It must be set before onViewCreated reads user details, davData
     * and dismissEvent from it.
     */
    private lateinit var sm: SharedViewModel

    private val selectViewModelLazy = createViewModelLazy(
        DavDataListSelectViewModel::class, { viewModelStore })

    val selectViewModel: DavDataListSelectViewModel by selectViewModelLazy

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_dav_data_select, BR.vm, selectViewModel)
            .addBinding(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncManager = SyncManager(activity)

        selectViewModel.titleText.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).title)
        selectViewModel.hintText.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).tip)
        selectViewModel.keyword.set(DavDataListSelectFragmentArgs.fromBundle(requireArguments()).filter)

        // The user's WebDAV settings, then the backups in the app's folder, newest first.
        sm.getUserDetails().observe(viewLifecycleOwner, Observer {
            // The config is replaced on every emission, so changed credentials take effect before
            // the next listing.
            syncManager.config = SyncConfig().apply {
                serverUrl = it.user.webDavServerUrl
                userAccount = it.user.webDavAccount
                passWord = it.user.webDavPassword
            }
            // Every user-details emission starts a new listing, and each successful listing
            // replaces the list.
            syncManager.listFiles(Utils.getApp().getString(R.string.app_name), object : SyncCallback {
                override fun onSuccess(davResourceList: List<DavData>) {
                    val list = davResourceList.stream().filter { !it.isDir }.sorted { o1, o2 ->
                        o2.modify.compareTo(o1.modify)
                    }.collect(Collectors.toList())
                    // The callback result is posted to the main thread before the bound list is
                    // refreshed.
                    handler.post { selectViewModel.refresh(ListResult(list)) }
                }

                override fun onError(msg: String) {
                    ToastUtils.showShort(msg)
                }
            })
        })

        /**
         * 监听选择
         */
        selectViewModel.selectEvent.observeInFragment(this, Observer {
            // The chosen item is stored in the ViewModel and handed to the backup page (restore)
            // before the sheet closes.
            selectViewModel.selectedData.set(it)
            sm.davData.value = it
            dismiss()
        })

        // The emitted value is ignored, so any emission closes the sheet.
        sm.dismissEvent.observeInFragment(this, Observer {
            it.let {
                dismiss()
            }
        })
    }

    inner class ClickProxy {
        val fragment: DavDataListSelectFragment
            get() = this@DavDataListSelectFragment
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

}
