package com.alberio.apiClient

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Calls whose result is Unit (suspend functions without a return value) take no body: a
 * successful answer is Unit whatever the server sends, an empty 200/204 included, and the body is
 * never handed to a converter.
 */
class UnitCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        if (getParameterUpperBound(0, returnType) != Unit::class.java) return null
        return object : CallAdapter<okhttp3.ResponseBody, Call<Unit>> {
            override fun responseType(): Type = okhttp3.ResponseBody::class.java
            override fun adapt(call: Call<okhttp3.ResponseBody>): Call<Unit> = UnitCall(call)
        }
    }

    private class UnitCall(private val delegate: Call<okhttp3.ResponseBody>) : Call<Unit> {

        private fun Response<okhttp3.ResponseBody>.toUnit(): Response<Unit> =
            if (isSuccessful) {
                body()?.close()
                Response.success(Unit, raw())
            } else {
                Response.error(errorBody()!!, raw())
            }

        override fun execute(): Response<Unit> = delegate.execute().toUnit()

        override fun enqueue(callback: Callback<Unit>) {
            delegate.enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onResponse(call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>) {
                    callback.onResponse(this@UnitCall, response.toUnit())
                }

                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    callback.onFailure(this@UnitCall, t)
                }
            })
        }

        override fun clone(): Call<Unit> = UnitCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
