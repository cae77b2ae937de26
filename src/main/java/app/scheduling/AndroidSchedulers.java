/*
 * Builds the main-thread Scheduler once, during class initialization, by calling
 * MainThreadCallable, which returns the MainHolder default HandlerScheduler bound to the main
 * Looper. A null result or any exception from the call is rethrown through
 * ExceptionHelper.wrapOrThrow, which fails class initialization. mainThread returns the stored
 * instance.
 */
package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class AndroidSchedulers {

    public static final Scheduler MAIN_THREAD;

    static {
        MainThreadCallable callable = MainThreadCallable.INSTANCE;
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        MAIN_THREAD = scheduler;
    }

    public static Scheduler mainThread() {
        Scheduler scheduler = MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class MainHolder {
        public static final Scheduler DEFAULT
            = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

}
