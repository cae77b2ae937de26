/*
 * Lets Retrofit service methods return a Flow. The factory takes only parameterized Flow return
 * types. Each collection of the returned flow clones the call, runs it once, and emits the body,
 * or throws HttpException on a non-2xx response. Collecting the same flow again sends a new
 * request.
 */
package adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 将接口方法的返回类型 Flow<T> 适配为一次请求：执行后发出响应体；HTTP 失败时抛出 HttpException。
 * async 为 false 时在收集所在线程同步执行（调用方用 flowOn 切换线程），为 true 时异步入队。
 */
class CallAdapterFactory(private val async: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory, so a raw Flow with no type argument
        // is declined as well.
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) {
            return null
        }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType), async)
    }

    private class FlowCallAdapter<T>(private val type: Type, private val async: Boolean) :
        CallAdapter<T, Flow<T>> {

        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // The call is cloned because a Retrofit Call can run only once, while a flow may be
            // collected many times.
            val response = if (async) call.clone().await() else call.clone().execute()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            @Suppress("UNCHECKED_CAST")
            emit(response.body() as T)
        }

        /**
         * Cancelling the collecting coroutine cancels the HTTP call, and a network failure resumes
         * the coroutine with its exception.
         */
        private suspend fun Call<T>.await(): Response<T> = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancel() }
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = cont.resume(response)
                override fun onFailure(call: Call<T>, t: Throwable) = cont.resumeWithException(t)
            })
        }
    }
}
