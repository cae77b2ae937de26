// Stand-in for sardine-android's model.Propfind (not served by any registry): the PROPFIND
// request body, written with simple-xml.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "propfind")
@Namespace(prefix = "D", reference = "DAV:")
public class Propfind {
    @Element(required = false)
    @Namespace(prefix = "D", reference = "DAV:")
    private Allprop allprop;

    public Allprop getAllprop() {
        return allprop;
    }

    public void setAllprop(Allprop allprop) {
        this.allprop = allprop;
    }
}
