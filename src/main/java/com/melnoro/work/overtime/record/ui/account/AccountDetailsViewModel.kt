/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package com.melnoro.work.overtime.record.ui.account

import androidx.lifecycle.ViewModel

class AccountDetailsViewModel : ViewModel() {

}
