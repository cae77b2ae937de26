/*
 * Runnable that logs into the WebDAV server, then checks the app folder and creates it when
 * missing, reporting to the callback on the thread that runs it.
 */
package sync;

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager;

import java.io.IOException;

/**
 * 校验网盘账户：登录并查找（不存在则创建）应用目录
 */
public class SyncTask implements Runnable {
    private final SyncManager syncManager;
    private final String dirName;
    private final SyncCallback callback;

    public SyncTask(SyncManager syncManager, String dirName, SyncCallback callback) {
        this.syncManager = syncManager;
        this.dirName = dirName;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            syncManager.login();
            // This slash-terminated URL is the one checked, created and passed to onSuccess.
            String url = syncManager.url(dirName) + "/";
            if (!syncManager.sardine.exists(url)) {
                syncManager.sardine.createDirectory(url);
            }
            callback.onSuccess(url);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            callback.onError("出错了，" + e);
        }
    }
}
