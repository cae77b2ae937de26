package com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer;

import android.content.Context;

import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import executor.AppExecutors;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import webdav.Sardine;
import callback.SyncCallback;

/**
 * Lists remote entries under a path through sardine, using the account stored in config.
 */
public class SyncManager {
    public Context context;
    public SyncConfig config;
    public Sardine sardine;

    public SyncManager(Context context) {
        this.context = context;
        sardine = new com.thegrizzlylabs.sardineandroid.impl.a_2();
        config = new SyncConfig();
    }

    public void listFiles(final String path, final SyncCallback callback) {
        // Checked on the caller's thread. When it fails, onError runs at once on that thread and
        // no work is queued.
        if (config.canLogin()) {
            AppExecutors.background.execute(new Runnable() {
                @Override
                public void run() {
                    ((com.thegrizzlylabs.sardineandroid.impl.a_2) sardine).f(config.getUserAccount(),
                            config.getPassWord());
                    try {
                        // File.separator is "/" on Android. A server url U and a path p give U/p.
                        String url = config.getServerUrl() + File.separator + path;
                        // Ask for all properties of the entries directly under the url (depth 1)
                        Propfind propfind = new Propfind();
                        propfind.setAllprop(new Allprop());
                        List<com.thegrizzlylabs.sardineandroid.a_2> list =
                                ((com.thegrizzlylabs.sardineandroid.impl.a_2) sardine).e(url, 1, propfind);
                        ArrayList<DavData> davs = new ArrayList<>();
                        for (com.thegrizzlylabs.sardineandroid.a_2 f : list ) {
                            davs.add(new DavData(f));
                        }
                        // Both callbacks below run on the background executor, not on the caller's
                        // thread.
                        callback.onSuccess(davs);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The message includes the exception's text after a fixed prefix.
                        callback.onError("出错了，"+e);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            callback.onError("请先配置账户和服务器地址！");
        }
    }
}
