/*
 * An Executor singleton backed by a ThreadPoolExecutor with 3 core threads, 5 maximum threads, a
 * 10-second keep-alive and an unbounded queue. Because the LinkedBlockingQueue never fills, the
 * pool only grows past its core size when the queue rejects a task, so tasks queue behind the 3
 * core threads.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager implements Executor{
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public final static ThreadPoolManager instance=new ThreadPoolManager();
    public final ThreadPoolExecutor executor;

    public ThreadPoolManager(){
        LinkedBlockingQueue<Runnable> linkedBlockingQueue=new LinkedBlockingQueue<>();
        NamedThreadFactory namedThreadFactory=new NamedThreadFactory();
        executor=new ThreadPoolExecutor(3,5,10L,keepAliveUnit,linkedBlockingQueue,namedThreadFactory);
    }

    @Override
    public void execute(Runnable command) {
        // A null task is rejected here with IllegalArgumentException before it reaches the pool.
        if (command != null) {
            executor.execute(command);
        } else {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            // Every thread gets the same fixed name, so threads from this pool cannot be told
            // apart by name.
            return new Thread(r, "android_0");
        }
    }
}
