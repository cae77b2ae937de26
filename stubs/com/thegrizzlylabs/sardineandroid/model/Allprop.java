// Stand-in for sardine-android's model.Allprop (not served by any registry): the empty
// <D:allprop/> element of a PROPFIND body.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "allprop")
@Namespace(prefix = "D", reference = "DAV:")
public class Allprop {
}
