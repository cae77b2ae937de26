/*
 * Shows a more-operations dialog: navigation arguments are copied into a fragment-scoped view
 * model whose LiveData the layout binds through the vm variable, and a click proxy hands the
 * layout this fragment. The lazy viewModels delegate creates the view model on first access, so
 * createBindingConfig can use it.
 */
package com.melnoro.work.overtime.record.ui.operate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

/**
 * 更多操作
 */
class MoreOperateFragment : BaseDialogFragment() {

    val viewModel by viewModels<MoreOperateViewModel>()

    lateinit var sharedViewModel: SharedViewModel

    /**
     * Bound as the click variable so layout expressions can reach this fragment instance.
     */
    inner class ClickProxy {
        val fragment: MoreOperateFragment
            get() = this@MoreOperateFragment
    }

    override fun createBindingConfig(): ViewModelBinding {
        // 6、2 为数据绑定变量 id
        return ViewModelBinding(
            R.layout.fragment_more_operate,
            BR.vm,
            viewModel
        ).apply {
            addBinding(
                BR.click,
                ClickProxy(),
            )
        }
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and overwrites the view model's true defaults;
        // requireArguments throws if the dialog was opened without arguments.
        viewModel.showDelete.value = MoreOperateFragmentArgs.fromBundle(requireArguments()).isShowDel
        viewModel.showEdit.value = MoreOperateFragmentArgs.fromBundle(requireArguments()).isShowEdit
        viewModel.extra.value = MoreOperateFragmentArgs.fromBundle(requireArguments()).obj
        viewModel.title.value = MoreOperateFragmentArgs.fromBundle(requireArguments()).target
    }
}
