/*
 * Writes an error-level log entry with the exception's toString appended directly after the
 * message.
 */
package app.util;

import android.util.Log;

public final class LogUtils {

    /**
     * 记录错误日志
     */
    public static void logError(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }
}
