/*
 * Shared cached pool: threads start on demand and are reused when idle. Each is a daemon thread
 * named app-background.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 全局线程池：background 用于网络与文件任务
 */
public final class AppExecutors {
    public static final Executor background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-background");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }
}
