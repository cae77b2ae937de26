/*
 * Passes clicks through to a wrapped listener only if they are spaced far enough apart, in one of
 * two modes. In single-click mode, one static flag shared by every instance blocks clicks until
 * ResetClickRunnable, posted on the view after the interval, turns it back on. In per-view mode,
 * the time of the last accepted click is stored as a Long in the view's tag. Clicks closer
 * together than the interval are dropped. Accepted clicks reach the listener through a cast to
 * ThrottledClickListener, so the concrete instance must be one.
 */
package app.util;

import android.view.View;

public abstract class AbstractThrottleClickListener implements View.OnClickListener {
    public final long minIntervalMillis;
    public final boolean singleClickMode;
    /**
     * Static, so one accepted single-mode click on any view blocks every single-mode listener
     * until the reset runs.
     */
    public static boolean enabled=true;
    public AbstractThrottleClickListener(boolean singleClickMode,long intervalMillis){
        this.singleClickMode =singleClickMode;
        this.minIntervalMillis =intervalMillis;
    }

    @Override
    public final void onClick(View v) {
        //Judge if clicks are continuous enough so as not to satisfy the interval.
        boolean isValid;

        if (singleClickMode){
            if (enabled){
                enabled=false;
                // The reset is posted on the view, so the flag comes back minIntervalMillis after
                // this click, not after the listener finishes.
                v.postDelayed(ResetClickRunnable.resetFlagInstance,minIntervalMillis);
                ((ThrottledClickListener)this).clickListener.onClick(v);
            }
        }else {
            long timeNow,timeBefore;
            timeNow=System.currentTimeMillis();
            // Key -7 holds the time of the last accepted click for this view.
            Object tagBefore=v.getTag(-7);
            long ms;

            if (tagBefore instanceof Long) {
                timeBefore = ((Long) tagBefore).longValue();
                ms = timeNow - timeBefore;
                // The comparison is strict. With an interval of 500 and a stored time of 1000, a
                // click at 1500 is dropped and one at 1501 passes.
                isValid= ms > minIntervalMillis;
                // Only accepted clicks update the stored time, so rapid dropped clicks never push
                // the window forward.
                if (isValid) {
                    v.setTag(-7, timeNow);
                }
            } else {
                // The first click on a view has no stored Long yet, so it is always accepted.
                isValid=true;
                v.setTag(-7, timeNow);
            }

            if (isValid) {
                ((ThrottledClickListener)this).clickListener.onClick(v);
            }
        }


    }
}
