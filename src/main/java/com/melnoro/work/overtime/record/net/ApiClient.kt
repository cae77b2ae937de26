package com.melnoro.work.overtime.record.net

import adapter.CallAdapterFactory
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.melnoro.work.overtime.record.net.api.Api
import interceptor.GzipRequestInterceptor
import interceptor.GzipResponseInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * The base URL is the system property api.baseUrl when set (a test points it at a local
     * server), else the placeholder host. Interceptors run in the order added, so the gzip interceptors see each request before
     * TokenInterceptor. Logging is a network interceptor and sees the request as sent. Call
     * adapter factories are tried in order, so CallAdapterFactory gets first pick.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.baseUrl", "https://api.example"))
        .addConverterFactory(NetConverterFactory.create())
        .addCallAdapterFactory(CallAdapterFactory(false))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(GzipRequestInterceptor())
                .addInterceptor(GzipResponseInterceptor())
                .addInterceptor(TokenInterceptor())
                .addNetworkInterceptor(LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BODY)
                    .log(4)
                    .request("Request")
                    .response("Response")
                    .build())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .build()

    /**
     * Built once; every call shares these interceptors and timeouts.
     */
    val api: Api = retrofit.create(Api::class.java)
}
