/*
 * Result of a network-disk operation: a success message or error text.
 */
package sync;

/**
 * 网盘操作结果回调（消息）
 */
public interface SyncCallback {
    void onSuccess(String message);

    void onError(String error);
}
