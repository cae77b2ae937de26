/*
 * Reports the outcome of an asynchronous operation as a result string or an error message.
 */
package callback;

/**
 * 异步操作结果回调
 */
public interface ResultCallback {
    void onSuccess(String result);

    void onError(String error);
}
