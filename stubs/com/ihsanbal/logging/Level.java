// Stand-in for the ihsanbal LoggingInterceptor library's Level (not served by any registry).
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
