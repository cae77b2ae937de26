package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Display helpers for the pages' pt scaling.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The metrics object the resources hold, so a change to it applies to those resources.
     */
    public static DisplayMetrics getDisplayMetrics(Resources resources) {
        return resources.getDisplayMetrics();
    }
}
