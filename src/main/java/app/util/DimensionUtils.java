/*
 * Converts dp to pixels using the application's display metrics; the cast truncates, so 1.5 px
 * becomes 1.
 */
package app.util;

import android.util.TypedValue;

import com.kunminx.architecture.utils.Utils;

public class DimensionUtils {
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Utils.getApp().getResources().getDisplayMetrics()
        );
    }
}
