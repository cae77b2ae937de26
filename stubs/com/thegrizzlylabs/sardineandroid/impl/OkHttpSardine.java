// Stand-in for sardine-android's OkHttpSardine (not served by any registry): WebDAV requests
// (PROPFIND, MKCOL, PUT, GET, DELETE) over OkHttp with basic credentials; XML through simple-xml.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;
import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import org.simpleframework.xml.core.Persister;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpSardine implements Sardine {

    private final OkHttpClient client;
    private String authorization;

    public OkHttpSardine() {
        this(new OkHttpClient());
    }

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void setCredentials(String username, String password) {
        authorization = Credentials.basic(username == null ? "" : username, password == null ? "" : password);
    }

    @Override
    public List<DavResource> list(String url) throws IOException {
        Propfind propfind = new Propfind();
        propfind.setAllprop(new Allprop());
        return propfind(url, 1, propfind);
    }

    /** PROPFIND with the given depth and body; one DavResource per answered entry. */
    public List<DavResource> propfind(String url, int depth, Propfind body) throws IOException {
        StringWriter xml = new StringWriter();
        try {
            new Persister().write(body, xml);
        } catch (Exception e) {
            throw new IOException(e);
        }
        Request request = request(url)
                .header("Depth", String.valueOf(depth))
                .method("PROPFIND", RequestBody.create(xml.toString(), MediaType.get("text/xml; charset=utf-8")))
                .build();
        Multistatus multistatus;
        try (Response response = execute(request)) {
            try {
                multistatus = new Persister().read(Multistatus.class, response.body().charStream(), false);
            } catch (Exception e) {
                throw new IOException("Invalid PROPFIND answer from " + url, e);
            }
        }
        HttpUrl base = HttpUrl.get(url);
        List<DavResource> resources = new ArrayList<>();
        for (Multistatus.Response entry : multistatus.response) {
            Multistatus.Prop prop = null;
            for (Multistatus.Propstat propstat : entry.propstat) {
                if (propstat.prop != null && (propstat.status == null || propstat.status.contains(" 200 "))) {
                    prop = propstat.prop;
                }
            }
            if (prop == null) {
                continue;
            }
            HttpUrl href = base.resolve(entry.href.trim());
            if (href == null) {
                continue;
            }
            resources.add(new DavResource(
                    href.uri(),
                    parseDate(prop.getlastmodified),
                    prop.getcontentlength == null ? null : Long.valueOf(prop.getcontentlength.trim()),
                    prop.getcontenttype,
                    prop.resourcetype != null && prop.resourcetype.collection != null));
        }
        return resources;
    }

    @Override
    public boolean exists(String url) throws IOException {
        Request request = request(url).header("Depth", "0")
                .method("PROPFIND", RequestBody.create(new byte[0], null)).build();
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 404) {
                return false;
            }
            check(response, request);
            return true;
        }
    }

    @Override
    public void createDirectory(String url) throws IOException {
        execute(request(url).method("MKCOL", null).build()).close();
    }

    @Override
    public void put(String url, File localFile, String contentType) throws IOException {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        execute(request(url).put(RequestBody.create(localFile, type)).build()).close();
    }

    @Override
    public InputStream get(String url) throws IOException {
        ResponseBody body = execute(request(url).get().build()).body();
        return body.byteStream();
    }

    @Override
    public void delete(String url) throws IOException {
        execute(request(url).delete().build()).close();
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) {
            builder.header("Authorization", authorization);
        }
        return builder;
    }

    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        try {
            check(response, request);
        } catch (IOException e) {
            response.close();
            throw e;
        }
        return response;
    }

    private static void check(Response response, Request request) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException(request.method() + " " + request.url() + " failed: "
                    + response.code() + " " + response.message());
        }
    }

    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
