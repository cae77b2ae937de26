package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

/**
 * 提供主线程的Scheduler
 */
public final class MainThreadCallable implements Callable {
    public static final MainThreadCallable INSTANCE = new MainThreadCallable();

    @Override
    public final Object call() {
        Scheduler mainThread = AndroidSchedulers.MAIN_THREAD;
        // The holder class defers creating the main-looper Handler until first read.
        return AndroidSchedulers.MainHolder.DEFAULT;
    }
}
