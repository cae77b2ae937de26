package app.binding

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the touch area of [view] by the given widths on each side, once [parent] has laid it out.
 */
class ExpandTouchRunnable(
    private val view: View,
    private val top: Int,
    private val bottom: Int,
    private val left: Int,
    private val right: Int,
    private val parent: View
) : Runnable {
    override fun run() {
        val bounds = Rect()
        view.getHitRect(bounds)
        bounds.top -= top
        bounds.bottom += bottom
        bounds.left -= left
        bounds.right += right
        parent.touchDelegate = TouchDelegate(bounds, view)
    }
}
