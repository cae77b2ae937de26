/*
 * Applies status-bar settings to whichever activity is on top; with no top activity each call does
 * nothing. Full screen hides the status bar.
 */
package statusbar

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * 当前页面（栈顶 Activity）的状态栏设置
 */
object StatusBarHelper {
    @JvmStatic
    fun setFullScreen(fullScreen: Boolean) {
        ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarVisibility(it, !fullScreen) }
    }

    @JvmStatic
    fun setLightMode(lightMode: Boolean) {
        ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarLightMode(it, lightMode) }
    }
}
