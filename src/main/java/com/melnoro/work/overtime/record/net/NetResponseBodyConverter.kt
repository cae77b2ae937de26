/*
 * Turns a response body into T by first reading it as a generic envelope of code, message, data
 * and token. A token in the envelope is saved to MMKV under "token", which TokenInterceptor reads
 * for later requests. On the success code only the data field is re-serialized and parsed with the
 * adapter. The unauthorized code raises TokenExpireException, and any other code raises
 * ApiException.
 */
package com.melnoro.work.overtime.record.net

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.tencent.mmkv.MMKV
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

/**
 * 自定义响应体转化器
 */
class NetResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) :
    Converter<ResponseBody, T> {


    /**
     * Closes the body in finally so the connection is released even when parsing throws.
     */
    override fun convert(value: ResponseBody): T {
        try {
            return handleNetResult(value.string())
        } finally {
            value.close()
        }
    }

    /**
     * 检测返回结果异常
     */
    private fun handleNetResult(body: String): T {
        val netResult: NetResult = try {
            gson.fromJson(body, NetResult::class.java)
        } catch (e: JsonSyntaxException) {
            // Only a body that is a bare JSON string is passed through as is; any other syntax
            // error propagates.
            if (!e.message!!.contains("Expected BEGIN_OBJECT but was STRING")) {
                throw e
            }
            // 响应体本身是字符串时直接返回
            @Suppress("UNCHECKED_CAST")
            return body as T
        }

        if (netResult.token != null) {
            MMKV.defaultMMKV().putString("token", netResult.token)
        }

        if (netResult.code == Code.SUCCESS.value) {
            // Null or empty-string data becomes NullEntity, which has no fields and serializes to
            // {}, so the adapter reads an empty object.
            if (netResult.data == null){
                netResult.data = NullEntity()
            } else if (netResult.data is String && netResult.data as String == ""){
                netResult.data = NullEntity()
            }

            val dataBody = gson.toJson(netResult.data)

            // 解析data
            val jsonReader = gson.newJsonReader(
                InputStreamReader(ByteArrayInputStream(dataBody.toByteArray(charset = Charsets.UTF_8)))
            )
            return adapter.read(jsonReader)
        } else if (netResult.code == Code.UN_LOGIN_OR_TOKEN_BROKEN.value) {
            throw TokenExpireException(netResult.msg!!, netResult.code!!)
        }
        throw ApiException(netResult.msg!!, netResult.code!!)
    }

    /**
     * 响应结果基层
     *
     */
    class NetResult {
         var code: String? = null // 请求结果码
         var msg: String? = null // 请求失败提示信息
         var data: Any? = null // 请求数据
         private var expire: String? = null
         var token: String? = null // token
             private set
    }
}
