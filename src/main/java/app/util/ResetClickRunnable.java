/*
 * A Runnable posted by the throttle listener. Type 0 (resetFlagInstance) turns the shared click
 * flag back on, and any other type, such as releaseInstance, does nothing when run.
 */
package app.util;

public final class ResetClickRunnable implements Runnable {
    public static final ResetClickRunnable resetFlagInstance=new ResetClickRunnable(0);
    public static final ResetClickRunnable releaseInstance=new ResetClickRunnable(1);

    public final int type;
    public ResetClickRunnable(int i){
        type=i;
    }
    @Override
    public final void run() {
        switch (type){
            case 0:
                AbstractThrottleClickListener.enabled = true;
                break;
            default:
                break;
        }
        
    }
}
