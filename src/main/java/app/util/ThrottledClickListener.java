/*
 * Holds the wrapped listener that AbstractThrottleClickListener reaches by casting itself and
 * calls for each accepted click.
 */
package app.util;

import android.view.View;

public class ThrottledClickListener extends AbstractThrottleClickListener {

    public final View.OnClickListener clickListener;

    public ThrottledClickListener(boolean singleClickMode, long minIntervalMillis, View.OnClickListener listener) {
        super(singleClickMode, minIntervalMillis);
        clickListener = listener;
    }
}
