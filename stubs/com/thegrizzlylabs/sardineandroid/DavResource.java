// Stand-in for sardine-android's DavResource (not served by any registry): one entry of a
// PROPFIND answer.
package com.thegrizzlylabs.sardineandroid;

import java.net.URI;
import java.util.Date;

public class DavResource {
    private final URI href;
    private final Date modified;
    private final Long contentLength;
    private final String contentType;
    private final boolean directory;

    public DavResource(URI href, Date modified, Long contentLength, String contentType, boolean directory) {
        this.href = href;
        this.modified = modified;
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.directory = directory;
    }

    public URI getHref() {
        return href;
    }

    /** The decoded path of the href. */
    public String getPath() {
        return href.getPath();
    }

    /** The last path segment (without a trailing slash). */
    public String getName() {
        String path = getPath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Date getModified() {
        return modified;
    }

    public Long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isDirectory() {
        return directory;
    }
}
