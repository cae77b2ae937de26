package log;

import android.util.Log;

/**
 * The app's logger: writes to Android's log.
 */
public class Logger {

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
