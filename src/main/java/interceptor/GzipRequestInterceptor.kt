/*
 * Gzips outgoing request bodies and asks the server for gzip responses. intercept rebuilds the
 * request, and gzip wraps the original body so compression happens only when OkHttp writes it.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * 请求体 gzip 压缩（Content-Encoding: gzip），并声明接受 gzip 响应（由 GzipResponseInterceptor 解压）。
 */
class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().header("Accept-Encoding", "gzip")
        val body = request.body
        // Bodiless requests and ones that already carry a Content-Encoding keep their body, so no
        // body is compressed twice.
        if (body != null && request.header("Content-Encoding") == null) {
            builder.header("Content-Encoding", "gzip").method(request.method, gzip(body))
        }
        return chain.proceed(builder.build())
    }

    private fun gzip(body: RequestBody) = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // -1 marks the length unknown, since the compressed size exists only after writing.
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            // Closing through use finishes the gzip stream, writing its trailer after the body.
            GzipSink(sink).buffer().use { body.writeTo(it) }
        }
    }
}
