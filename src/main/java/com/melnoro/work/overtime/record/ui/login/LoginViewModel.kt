/*
 * An empty ViewModel that LoginActivity binds to its layout as vm.
 */
package com.melnoro.work.overtime.record.ui.login

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel()
