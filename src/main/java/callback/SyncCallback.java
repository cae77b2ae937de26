/*
 * Receives either the DavData entries of a remote listing or an error message.
 */
package callback;

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import java.util.List;

/**
 * 网盘文件列表回调
 */
public interface SyncCallback {
    void onSuccess(List<DavData> davResourceList);

    void onError(String msg);
}
