// Stand-in for sardine-android's model.Multistatus and its parts (not served by any registry):
// the PROPFIND answer, read with simple-xml; only the properties the app shows are mapped.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "multistatus", strict = false)
public class Multistatus {
    @ElementList(inline = true, entry = "response", required = false)
    public List<Response> response = new ArrayList<>();

    @Root(name = "response", strict = false)
    public static class Response {
        @Element(name = "href")
        public String href;

        @ElementList(inline = true, entry = "propstat", required = false)
        public List<Propstat> propstat = new ArrayList<>();
    }

    @Root(name = "propstat", strict = false)
    public static class Propstat {
        @Element(name = "prop", required = false)
        public Prop prop;

        @Element(name = "status", required = false)
        public String status;
    }

    @Root(name = "prop", strict = false)
    public static class Prop {
        @Element(name = "getlastmodified", required = false)
        public String getlastmodified;

        @Element(name = "getcontentlength", required = false)
        public String getcontentlength;

        @Element(name = "getcontenttype", required = false)
        public String getcontenttype;

        @Element(name = "resourcetype", required = false)
        public Resourcetype resourcetype;
    }

    @Root(name = "resourcetype", strict = false)
    public static class Resourcetype {
        @Element(name = "collection", required = false)
        public Collection collection;
    }

    @Root(name = "collection", strict = false)
    public static class Collection {
    }
}
