package com.melnoro.work.overtime.record.ui.leave.salary.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import factory.ResultFactory
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Bottom sheet that lists leave salary types and closes once one is chosen.
 */
class LeaveSalaryTypeSheetListFragment : BaseBottomSheetDialogFragment() {

    lateinit var sm: SharedViewModel

    override fun a(): ViewModelBinding = ViewModelBinding(
        R.layout.fragment_leave_salary_type_sheet_list,
        BR.viewModel,
        viewModel
    )

    override fun b() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    val viewModel: LeaveSalaryTypeSheetListVewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sm.getUserDetails().observe(viewLifecycleOwner) {
            lifecycleScope.launch { loadSalaryTypes(it) }
        }

        // Forwards a pick from the list to the shared state, where other screens can read it.
        viewModel.selectedType.b(this) {
            sm.selectedLeaveSalaryType.setValue(it)
        }

        // Any new value in the shared selection closes the sheet, whether or not it came from this
        // list.
        sm.selectedLeaveSalaryType.b(this) {
            dismiss()
        }
    }

    private fun loadSalaryTypes(vo: UserDetailsVo) {
        // One entry per leave salary type, priced at the user's hourly salary
        val list = LeaveSalaryType.values()
            .map {
                // Without a salary setting, every type is priced at zero.
                LeaveSalaryTypeVo(it, vo.salarySetting?.hourSalary ?: BigDecimal.ZERO)
            }
        viewModel.refresh(ResultFactory.create(list.toMutableList()))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
