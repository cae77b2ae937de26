/*
 * Signs each request that passes through it and attaches the stored login token. Each call builds
 * a fresh 8-letter nonce and a timestamp in seconds, hashes them between two copies of the app
 * key, and sends nonce, ts, key and hash as headers. The token saved by NetResponseBodyConverter
 * is read from MMKV on every call, so a new token applies from the next request.
 */
package com.melnoro.work.overtime.record.net

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import util.ByteUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token: String? = MMKV.defaultMMKV().getString("token", "")
        val random = Random()
        val randomStr = StringBuffer()
        for (i in 0 until 8) {
            // Index 0..51 picks one of the 52 letters, e.g. 0 gives a and 26 gives A.
            val num = random.nextInt(52)
            randomStr.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[num])
        }
        val nonce = randomStr.toString()
        // Integer division drops the milliseconds, e.g. 12345 ms becomes 12.
        val ts = System.currentTimeMillis() / 1000


        val sign = StringBuffer().append("YOUR_APP_KEY")
            .append(nonce)
            .append(ts)
            .append("YOUR_APP_KEY").toString()

        val sn = try {
            sign.toByteArray(Charset.forName("UTF-8")).run {
                try {
                    val digest: MessageDigest = MessageDigest.getInstance("MD5")
                    digest.update(this)
                    ByteUtils.encode(digest.digest())
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e.message, e)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e.message, e)
        }

        val build: Request = request.newBuilder()
            .addHeader("nonce", nonce)
            .addHeader("ts", ts.toString())
            .addHeader("ak", "YOUR_APP_KEY")
            .addHeader("sn", sn)
            .run {
                // With no stored token, missing or empty, only the signing headers are added.
                if (!StringUtils.isEmpty(token)) {
                    addHeader("authorization", "Bearer $token")
                    .addHeader("Accept", "application/json")
                    .build()
                } else {
                    this.build()
                }
            }
        val headersLog = String.format("全局请求头：%s", build.headers.toString())
        LogUtils.log(LogUtils.I, "", headersLog)
        return chain.proceed(build)
    }
}
