/*
 * Lists, uploads, downloads and deletes files on a WebDAV server through one Sardine client, using
 * the account and server url held in a shared SyncConfig. Each operation runs on
 * AppExecutors.background, calls login first and builds request urls with url. The config starts
 * empty, so the account and password must be set on config first; until then, listFiles, upload
 * and download report an error at once on the calling thread.
 */
package com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer;

import android.content.Context;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;
import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData;

import concurrent.AppExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import callback.SyncCallback;

public class SyncManager {
    public Context context;
    public SyncConfig config;
    public Sardine sardine;

    public SyncManager(Context context) {
        this.context = context;
        sardine = new OkHttpSardine();
        config = new SyncConfig();
    }

    public void listFiles(final String path, final SyncCallback callback) {
        if (config.canLogin()) {
            AppExecutors.background.execute(new Runnable() {
                @Override
                public void run() {
                    login();
                    try {
                        String url = url(path);
                        // Ask for all properties of the entries directly under the url (depth 1)
                        Propfind propfind = new Propfind();
                        propfind.setAllprop(new Allprop());
                        List<DavResource> list = ((OkHttpSardine) sardine).propfind(url, 1, propfind);
                        ArrayList<DavData> davs = new ArrayList<>();
                        for (DavResource f : list ) {
                            davs.add(new DavData(f));
                        }
                        callback.onSuccess(davs);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only IOException is caught here; any other exception escapes the
                        // runnable without reaching the callback.
                        callback.onError("出错了，"+e);
                    }
                }
            });
        } else {
            callback.onError("请先配置账户和服务器地址！");
        }
    }

    /** Sets the configured account on the WebDAV client. */
    public void login() {
        sardine.setCredentials(config.getUserAccount(), config.getPassWord());
    }

    /** The server url and the path joined by one "/" (a trailing "/" of the server url is dropped). */
    public String url(String path) {
        String server = config.getServerUrl();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        // Server "srv/dav/" and path "backup/a.db" give "srv/dav/backup/a.db", since
        // File.separator is "/" on Android; a leading "/" on path is kept.
        return server + File.separator + path;
    }

    /** Uploads a file as dir/name, creating dir when missing. */
    public void upload(final String dir, final String name, final File file, final sync.SyncCallback callback) {
        run(callback, () -> {
            login();
            // Both the check and the creation use dir with a trailing "/", so the request targets
            // the directory as a collection.
            if (!sardine.exists(url(dir) + "/")) {
                sardine.createDirectory(url(dir) + "/");
            }
            // Dir "backup" and name "a.db" give url("backup/a.db"), and name is then what
            // onSuccess receives.
            sardine.put(url(dir + "/" + name), file, "application/octet-stream");
            return name;
        });
    }

    /** Downloads a listed file into dest. */
    public void download(final DavData davData, final File dest, final sync.SyncCallback callback) {
        run(callback, () -> {
            login();
            // Both streams close when the block ends, also on failure, and the data is copied in
            // 8192-byte chunks until read returns -1.
            try (InputStream in = sardine.get(davData.getUrl()); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return dest.getPath();
        });
    }

    /** Deletes the listed files on the server. */
    public void delete(final List<DavData> list, final ResultCallback callback) {
        // Unlike listFiles and run, this starts without a canLogin check. Deletions go in list
        // order, and an IOException stops at that entry, leaving the earlier ones deleted; on
        // success the callback gets the count as text, such as "0" for an empty list.
        AppExecutors.background.execute(() -> {
            try {
                login();
                for (DavData davData : list) {
                    sardine.delete(davData.getUrl());
                }
                callback.onSuccess(String.valueOf(list.size()));
            } catch (IOException e) {
                e.printStackTrace();
                callback.onError("出错了，" + e);
            }
        });
    }

    private interface Job {
        String call() throws IOException;
    }

    /**
     * Shared by upload and download: the config check runs before the job moves to the background
     * thread, and the job's returned string is passed to onSuccess from that thread.
     */
    private void run(final sync.SyncCallback callback, final Job job) {
        if (!config.canLogin()) {
            callback.onError("请先配置账户和服务器地址！");
            return;
        }
        AppExecutors.background.execute(() -> {
            try {
                callback.onSuccess(job.call());
            } catch (IOException e) {
                e.printStackTrace();
                callback.onError("出错了，" + e);
            }
        });
    }
}
