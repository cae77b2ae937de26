/*
 * Exposes a setStatusBar binding attribute that hands the bound view to the given fragment's
 * setStatusBar.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.kunminx.architecture.ui.page.BaseFragment

object StatusBarBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setStatusBar"], requireAll = true)
    fun bindStatusBar(view: View, fragment: BaseFragment) {
        fragment.setStatusBar(view)
    }
}
