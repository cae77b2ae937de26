/*
 * Creates RxJava schedulers during class initialization and publishes the new-thread and I/O ones
 * as constants. Each scheduler sits in its own holder class and is built when the static block
 * first reads that holder's field, in the order new-thread, single, I/O, computation, with a null
 * check on each. Any exception is passed through ExceptionHelper.wrapOrThrow and rethrown, so the
 * class fails to initialize.
 */
package app.rx.schedulers;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public final class SchedulerSuppliers {
    public static final Scheduler NEW_THREAD;
    public static final Scheduler IO;

    static {
        try {
            Scheduler scheduler = NewThreadHolder.scheduler;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
            NEW_THREAD = scheduler;
            try {
                Objects.requireNonNull(SingleHolder.scheduler, "Scheduler Supplier result can't be null");
                try {
                    Scheduler scheduler2 = IoHolder.scheduler;
                    Objects.requireNonNull(scheduler2, "Scheduler Supplier result can't be null");
                    IO = scheduler2;
                    TrampolineScheduler trampolineScheduler = TrampolineScheduler.instance();
                    TrampolineScheduler trampolineScheduler2 = TrampolineScheduler.instance();
                    try {
                        Objects.requireNonNull(ComputationHolder.scheduler, "Scheduler Supplier result can't be null");
                    } catch (Throwable th) {
                        throw ExceptionHelper.wrapOrThrow(th);
                    }
                } catch (Throwable th2) {
                    throw ExceptionHelper.wrapOrThrow(th2);
                }
            } catch (Throwable th3) {
                throw ExceptionHelper.wrapOrThrow(th3);
            }
        } catch (Throwable th4) {
            // Handlers nest, so an inner failure reaches each outer handler in turn; wrapOrThrow
            // returns a RuntimeException unchanged and wraps a checked one, so at most one wrapper
            // is added on the way out.
            throw ExceptionHelper.wrapOrThrow(th4);
        }
    }

    /**
     * A holder class is loaded only on the first read of its field, which here happens inside the
     * static block above.
     */
    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler scheduler = new ComputationScheduler();
    }
}
