/*
 * Runs RxJava tasks on the thread of a given Handler by wrapping each Runnable in a
 * ScheduledRunnable and posting it as a delayed Message. Direct scheduling posts asynchronous
 * messages without a token. Workers tag each of their messages with themselves, so dispose can
 * drop all of that worker's pending messages at once. Each ScheduledRunnable serves both as the
 * posted callback and as the Disposable handed back to the caller.
 */
package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * 把任务作为异步消息投递到Handler所在线程执行的Scheduler
 */
public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    /**
     * @param handler 执行任务的Handler
     * @param async 未使用，消息总是以异步方式发送
     */
    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }


    /**
     * @return 返回一个Worker，它封装了一个Handler，来处理消息（包括Runnable的投递）
     */
    @Override
    public Worker createWorker() {
        // Workers always post asynchronous messages, whatever flag this scheduler was built with.
        return new HandlerWorker(handler, true);
    }

    /**
     * 延迟delay后在Handler线程执行run
     */
    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Obtaining the message with a callback makes the Handler run the ScheduledRunnable itself
        // when the message comes due.
        Message message = Message.obtain(handler, scheduled);
        // Asynchronous messages are not held back by synchronization barriers in the Looper's
        // queue.
        message.setAsynchronous(true);
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }



    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so that a dispose on another thread is seen by schedule.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");
            // After disposal nothing is posted, and the shared empty disposable is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables. 使用this作为token，交给handler走消息机制

            if (async) {
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // removeCallbacks matches on the runnable, so it drops this message if dispose ran
                // between the first check and the send.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a concurrent schedule either sees it or has
            // already queued a message that this removal clears.
            disposed = true;

            // Wipe out the Handler callbacks using this worker instance as a token.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Runnable与disposable的组合
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        /**
         * 将对应action从handler中清除
         */
        @Override
        public void dispose() {
            // Only pending posts of this runnable are removed; a run already in progress is not
            // stopped.
            handler.removeCallbacks(this);

            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            //原本Schedule任务时候封装的Task
            try {
                // Catching here keeps a failing task from propagating out of the Handler's looper
                // thread.
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

    }
}
