/*
 * Writes an error log with the throwable; arguments are reordered for Log.e.
 */
package security

import android.util.Log

/**
 * 异常日志
 */
object ErrorLogger {
    @JvmStatic
    fun log(tag: String, e: Throwable, message: String) {
        Log.e(tag, message, e)
    }
}
