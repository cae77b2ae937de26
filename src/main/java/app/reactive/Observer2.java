package app.reactive;

import org.reactivestreams.Subscription;

/**
 * Provides a mechanism for receiving push-based notifications from an {@link ObservableSource}.
 *
 * @param <T>
 *            the type of item the Observer expects to observe
 */
public interface Observer2<T> {

    /**
     * 接收订阅对应的Subscription
     * @param subscription 订阅
     */
    void onSubscribe(Subscription subscription);


    /**
     * Provides the Observer with a new item to observe.
     *
     * @param t
     *            the item emitted by the {@code ObservableSource}
     */
    void onNext(T t);

    /**
     * Notifies the Observer that the {@link ObservableSource} has experienced an error condition.
     *
     * @param e
     *            the exception encountered by the Observable
     */
    void onError(Throwable e);

    /**
     * Notifies the Observer that the {@link ObservableSource} has finished sending push-based notifications.
     */
    void onComplete();

}
