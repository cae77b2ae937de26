// Stand-in for the ihsanbal LoggingInterceptor library (not served by any registry): the builder
// members the app calls, handing the logging on to OkHttp's served HttpLoggingInterceptor.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        delegate = new HttpLoggingInterceptor(message -> {
            String tag = message.startsWith("<--") ? builder.responseTag : builder.requestTag;
            Log.println(builder.type, tag, message);
        });
        delegate.setLevel(builder.loggable ? toOkHttp(builder.level) : HttpLoggingInterceptor.Level.NONE);
    }

    private static HttpLoggingInterceptor.Level toOkHttp(Level level) {
        switch (level) {
            case BASIC:
                return HttpLoggingInterceptor.Level.BASIC;
            case HEADERS:
                return HttpLoggingInterceptor.Level.HEADERS;
            case BODY:
                return HttpLoggingInterceptor.Level.BODY;
            default:
                return HttpLoggingInterceptor.Level.NONE;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // HttpLoggingInterceptor starts only a response's status and END lines with "<--", so here
        // response headers and body go under the request tag. The library logs the whole response
        // under the response tag.
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Android log priority (Log.INFO = 4). */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
