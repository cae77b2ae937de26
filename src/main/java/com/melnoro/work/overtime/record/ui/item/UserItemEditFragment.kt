/*
 * Edits one user item record. onViewCreated copies the navigation argument into the view model and
 * seeds the editable fields from it. The bottom button validates the amount, writes a rebuilt
 * UserItemEntity on the IO dispatcher, then navigates back on the main thread. The view model is
 * the state shared by these steps, so a save only writes something after onViewCreated has filled
 * userItem.
 */
package com.melnoro.work.overtime.record.ui.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.UserItemEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.state.SharedViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserItemEditFragment : BaseFragment() {

    companion object {

        const val DEFAULT_ID = 0

    }

    private val editViewModel by viewModels<UserItemEditViewModel>()

    fun getViewModel() = editViewModel

    override fun initViewModel() {
        getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    inner class ClickProxy

    /**
     * The layout receives the view model as BR.vm and an empty ClickProxy as BR.click.
     */
    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_user_item_edit,
            BR.vm,
            getViewModel()
        ).apply {
            addBinding(BR.click, ClickProxy())
        }
    }

    override fun onBottomButtonClick(v: View?) {

        // A null, empty or non-numeric amount stops the save here, so nothing is written and the
        // screen stays open.
        if (getViewModel().money.get()?.toBigDecimalOrNull() == null) {
            ToastUtils.showShort("请输入金额")
            return
        }

        // If userItem holds no record, nothing is written and the screen stays open.
        lifecycleScope.launch(Dispatchers.IO) {
            getViewModel().userItem.value?.let {
                // Identity, preset and date fields are copied unchanged from the stored record, so
                // only autoDay, workDay and money change. A blank or non-numeric workDay is saved
                // as 0.
                DatabaseManager.dataBase.getUserItemEntityDao().update(
                    UserItemEntity(
                        id = it.id,
                        itemId = it.itemId,
                        userId = it.userId,
                        preset = it.preset,
                        autoDay = getViewModel().autoDay.get() ?: false,
                        workDay = getViewModel().workDay.get()?.toIntOrNull() ?: 0,
                        money = BigDecimal(getViewModel().money.get() ?: "0"),
                        startDate = it.startDate,
                        endDate = it.endDate,
                    )
                )
                // Navigation touches the fragment, so it is switched back to Main and runs only
                // after the update call returns.
                withContext(Dispatchers.Main) {

                    NavHostFragment.findNavController(this@UserItemEditFragment).navigateUp()

                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().userItem.value = UserItemEditFragmentArgs.fromBundle(requireArguments()).userItemVo
        getViewModel().autoDay.set(getViewModel().userItem.value?.autoDay ?: false)
        getViewModel().userItem.value?.let {
            // The amount is shown rounded HALF_UP to two places, e.g. 12.345 becomes "12.35". A
            // zero or negative amount leaves the field at its empty default.
            if (it.money > BigDecimal.ZERO) {
                getViewModel().money.set(
                    it.money.setScale(2, RoundingMode.HALF_UP).toString() ?: ""
                )
            }
            // A non-positive day count leaves the field at its "0" default.
            if (it.workDay > 0) {
                getViewModel().workDay.set(it.workDay.toString())
            }
        }

        showTopBar("编辑${getViewModel().userItem.value?.name ?: ""}")
        showBottomButton("保存")
    }

}
