/*
 * Shows the account tab. fragment_mine is bound to a fragment-scoped MineViewModel as vm, to the
 * application-scoped SharedViewModel as sm, and to AccountClickHandler as click. initViewModel
 * must fill both lateinit fields before createBindingConfig reads them.
 */
package com.melnoro.work.overtime.record.ui.mine

import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.tencent.mmkv.MMKV
import binding.ViewModelBinding
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class MineFragment : BaseFragment() {

    lateinit var mineViewModel: MineViewModel
    lateinit var sharedViewModel: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        val bindingConfig = ViewModelBinding(R.layout.fragment_mine, BR.vm, mineViewModel)
        bindingConfig.addBinding(BR.click, AccountClickHandler())
        bindingConfig.addBinding(BR.sm, sharedViewModel)
        return bindingConfig
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        mineViewModel = getFragmentScopeViewModel(MineViewModel::class.java)
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    inner class AccountClickHandler {
        val fragment get() = this@MineFragment

        fun navigateByLogin() {
            // A stored userId of 1, or no stored id at all since 1 is also the default, counts as
            // not logged in and opens the login dialog. Any other id opens the account details
            // page.
            if (MMKV.defaultMMKV().getLong("userId", 1L) == 1L)
                navigateTo(R.id.action_mainFragment_to_loginDialogFragment)
            else
                navigateTo(R.id.action_mainFragment_to_accountDetailsFragment)
        }
    }

}
