/*
 * Shared constants: a log tag prefix built from this class's simple name, and the UTF-8 charset.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Constants {
    public static final String logTag = Constants.class.getSimpleName() + " --> ";
    public static final Charset utf8Charset = StandardCharsets.UTF_8;
}
