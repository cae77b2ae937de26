package observer

import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.getUserDetails
import kotlinx.coroutines.launch

/**
 * MainActivity's observers. Kind 0: the current user changed, so the user details load again (the
 * previous load is cancelled). Kind 1: a text-input page opened or closed, so the window resizes
 * for the keyboard only while one is open. Kind 2: true finishes the activity.
 */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity.job?.cancel()
                activity.job = activity.lifecycleScope.launch { getUserDetails(activity) }
            }
            1 -> activity.window.setSoftInputMode(
                if (value == true) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            else -> if (value == true) activity.finish()
        }
    }
}
