// Stand-in for sardine-android's Sardine interface (not served by any registry): the WebDAV
// operations the app's SyncManager uses.
package com.thegrizzlylabs.sardineandroid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface Sardine {
    void setCredentials(String username, String password);

    List<DavResource> list(String url) throws IOException;

    boolean exists(String url) throws IOException;

    void createDirectory(String url) throws IOException;

    void put(String url, File localFile, String contentType) throws IOException;

    InputStream get(String url) throws IOException;

    void delete(String url) throws IOException;
}
