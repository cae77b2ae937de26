/*
 * Shows a bottom-sheet dialog for entering one line of text. The navigation arguments (name, hint,
 * input type, title, target) are copied into an InputTextViewModel scoped to this fragment. The
 * fragment_input_text layout is bound to that model, to an application-scoped SharedViewModel and
 * to a ClickProxy. createBindingConfig reads the lateinit vm and sm, so initViewModel must have
 * run before it; otherwise that access throws.
 */
package com.melnoro.work.overtime.record.ui.input

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.helper.KeyboardHelper
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.util.DialogUtils

class InputTextFragment : BaseBottomSheetDialogFragment() {

    lateinit var vm: InputTextViewModel
    lateinit var sm: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        val config = ViewModelBinding(R.layout.fragment_input_text, BR.vm, vm)
        config.addBinding(BR.click, ClickProxy())
        config.addBinding(BR.sm, sm)
        return config
    }

    override fun initViewModel() {
        // A provider that is already set is reused; with this fragment as its owner, vm lives as
        // long as the sheet, while sm is shared across the whole application.
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        vm = viewModelProvider.get(InputTextViewModel::class.java)
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered on each view creation, against the fragment lifecycle rather than the
        // view's.
        lifecycle.addObserver(KeyboardHelper.instance)
        vm.let {
            // Arguments are copied into the view model on every view creation, replacing any
            // values kept from before, except a name already kept across a recreation;
            // requireArguments throws if the fragment was opened without arguments.
            if (savedInstanceState == null || it.name.value == null) {
                it.name.value = InputTextFragmentArgs.fromBundle(requireArguments()).name
            }
            it.hint.value = InputTextFragmentArgs.fromBundle(requireArguments()).hint
            it.inputType.value = InputTextFragmentArgs.fromBundle(requireArguments()).inputType
            it.title.value = InputTextFragmentArgs.fromBundle(requireArguments()).title
            it.target.value = InputTextFragmentArgs.fromBundle(requireArguments()).target
        }
    }

    inner class ClickProxy {
        val fragment get() = this@InputTextFragment


        /**
         * Nothing happens when no dialog is attached; otherwise the dialog is dismissed before
         * navigateUp pops this sheet's destination.
         */
        fun dismissAndNavigateUp() {
            dialog?.let {
                DialogUtils.dismissDialog(it)
                NavHostFragment.findNavController(this@InputTextFragment).navigateUp()
            }
        }
    }
}
