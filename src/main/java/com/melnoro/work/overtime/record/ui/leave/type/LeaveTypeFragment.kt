/*
 * Shows a bottom sheet for picking a leave type. onViewCreated first copies the preselected type
 * from the navigation arguments into the view model. It then builds one LeaveTypeVo per offered
 * type and marks the one equal to that type. The marked object is also stored as the view model's
 * selectedItem, so a later click can find and clear it. Item clicks are relayed through
 * itemClickEvent to a FragmentObserver.
 */
package com.melnoro.work.overtime.record.ui.leave.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.observer.FragmentObserver
import result.ListResult

class LeaveTypeFragment : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the list and the selection last only as long as
     * this sheet.
     */
    private val viewModelLazy: LeaveTypeViewModel by viewModels()

    lateinit var sharedViewModel: SharedViewModel

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_leave_type_select,
            BR.vm,
            getViewModel(),
        )
    }

    fun getViewModel(): LeaveTypeViewModel {
        return viewModelLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the list is built below, because each item is compared against
        // selectedType.
        getViewModel().selectedType.value =
            LeaveTypeFragmentArgs.fromBundle(requireArguments()).getLeaveType()
        lifecycleScope.launchWhenCreated {
            // Types with no == 0 are not offered; the preselected type is marked as selected.
            getViewModel().refresh(ListResult(LeaveType.values().filter { it -> it.no != 0 }
                .map { itemType ->
                    if (itemType == getViewModel().selectedType.value) {
                        // The same instance goes into the list and into selectedItem, so indexOf
                        // can find it when another item is clicked.
                        getViewModel().selectedItem.value = LeaveTypeVo(itemType, true)
                        getViewModel().selectedItem.value!!
                    } else {
                        LeaveTypeVo(itemType, false)
                    }
                }.toList()))

        }
        getViewModel().itemClickEvent.observeInFragment(this, FragmentObserver(this))

    }

}
