/*
 * Decompresses gzip response bodies as they are read: the new body pulls from the original source
 * through a GzipSource.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

/**
 * 解压 gzip 响应体，去掉 Content-Encoding / Content-Length 头。
 */
class GzipResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        // The header check ignores case; any other or missing encoding returns the response
        // untouched.
        if (body == null || !"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        // Content-Length described the compressed bytes, so it is dropped and the new body reports
        // length -1.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(GzipSource(body.source()).buffer().asResponseBody(body.contentType(), -1))
            .build()
    }
}
