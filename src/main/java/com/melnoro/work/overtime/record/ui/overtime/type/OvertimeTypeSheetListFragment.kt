/*
 * Bottom sheet listing overtime types. Once the fragment is created, it collects a flow of types
 * built from the user's salary setting into the view model's item list. Clicks in that list set
 * selectedType, which is forwarded to a FragmentObserver for this fragment. initViewModel must
 * assign vm before createBindingConfig reads it.
 */
package com.melnoro.work.overtime.record.ui.overtime.type

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.request.UserRequest
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.observer.FragmentObserver
import kotlinx.coroutines.flow.collect

class OvertimeTypeSheetListFragment : BaseBottomSheetDialogFragment() {

    lateinit var vm: OvertimeTypeSheetListViewModel

    // 默认类型
    companion object {
        /**
         * Sole view type key; the view model registers the item layout under it.
         */
        const val DEFAULT_TYPE = 0
    }

    inner class ClickProxy {
        val fragment get() = this@OvertimeTypeSheetListFragment
    }

    lateinit var sm: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        // 6、2 为数据绑定变量 id
        return ViewModelBinding(
            R.layout.fragment_overtime_type_sheet_list,
            BR.vm,
            vm
        ).apply {
            addBinding(
                BR.click,
                ClickProxy(),
            )
        }
    }

    /**
     * Reuses an existing provider or creates one scoped to this fragment, so vm lives as long as
     * the fragment.
     */
    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        vm = viewModelProvider.get(OvertimeTypeSheetListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launchWhenCreated {
            // The !! needs user details with a salary setting already loaded; otherwise it throws
            // before anything is collected.
            UserRequest.getOvertimeTypeVoList(sm.getUserDetails().value?.salarySetting!!)

                .collect {
                    // Clearing first makes each emission replace the list rather than add to it.
                    vm.items.clear()
                    vm.items.addAll(it)
                }
        }

        vm.selectedType.observeInFragment(this, FragmentObserver(this))
    }
}
