/*
 * Shows the user agreement as a dialog bound to its own UserAgreementViewModel as vm, the app-wide
 * SharedViewModel as sm and a click proxy. Once the view exists, it makes itself non-cancelable
 * and hands the view model's agree and disagree events to two UserAgreementObserver instances that
 * differ only by the code passed in.
 */
package com.melnoro.work.overtime.record.ui.agreement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import observer.UserAgreementObserver

class UserAgreementDialog : BaseDialogFragment() {

    /**
     * Set in initViewModel() and read in createBindingConfig(), so initViewModel() must run first or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSharedViewModel: SharedViewModel

    val viewModelLazy by viewModels<UserAgreementViewModel>()

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.dialog_fragment_user_agreement,
            BR.vm,
            getViewModel()
        ).apply {
            addBinding(BR.click, UserAgreementClickProxy())
            addBinding(BR.sm, mSharedViewModel)
        }
    }

    override fun initViewModel() {
        mSharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    fun getViewModel(): UserAgreementViewModel {
        return viewModelLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog no longer dismiss it.
        isCancelable = false
        getViewModel().agreeEvent.observeInFragment(this, UserAgreementObserver(this, INITIAL_STATE))
        // INITIAL_STATE + 1 is 1, against 0 for the agree observer, so the code passed is what
        // separates the two observers.
        getViewModel().disagreeEvent.observeInFragment(this, UserAgreementObserver(this, INITIAL_STATE + 1))
    }

    inner class UserAgreementClickProxy {
        val fragment get() = this@UserAgreementDialog
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
