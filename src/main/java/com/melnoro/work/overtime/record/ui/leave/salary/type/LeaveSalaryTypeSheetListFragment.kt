package com.melnoro.work.overtime.record.ui.leave.salary.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.ui.salary.SalaryTypeObserver
import result.ListResult
import java.math.BigDecimal

/**
 * Bottom sheet that lists leave salary types and closes once one is chosen.
 */
class LeaveSalaryTypeSheetListFragment : BaseBottomSheetDialogFragment() {

    lateinit var sm: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding = ViewModelBinding(
        R.layout.fragment_leave_salary_type_sheet_list,
        BR.vm,
        viewModel
    )

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    val viewModel: LeaveSalaryTypeSheetListVewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sm.getUserDetails().observe(viewLifecycleOwner, SalaryTypeObserver(this, 0))

        // A preset pick goes to the shared state and closes the sheet; the custom one first asks
        // for the amount.
        viewModel.selectedType.observeInFragment(this, SalaryTypeObserver(this, 1))

        // The typed custom amount is published with the picked type, and the sheet closes.
        sm.textEvent.observeInFragment(this, SalaryTypeObserver(this, 2))
    }

    fun loadSalaryTypes(vo: UserDetailsVo) {
        // One entry per leave salary type, priced at the user's hourly salary
        val list = LeaveSalaryType.values()
            .map {
                // Without a salary setting, every type is priced at zero.
                LeaveSalaryTypeVo(it, vo.salarySetting?.hourSalary ?: BigDecimal.ZERO)
            }
        viewModel.refresh(ListResult(list.toMutableList()))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
