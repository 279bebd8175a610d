/*
 * Lets a Retrofit call of one body type stand in as a call of another type. Status, cancellation,
 * the request and the timeout are all forwarded to the wrapped proxy call, while subclasses supply
 * enqueueing and cloning.
 */
package com.alberio.apiClient

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class CallDelegate<TIn, TOut>(val proxy: Call<TIn>) : Call<TOut> {

    override fun enqueue(callback: Callback<TOut>) =
        enqueueImpl(callback)

    override fun isExecuted(): Boolean =
        proxy.isExecuted

    override fun isCanceled(): Boolean =
        proxy.isCanceled

    override fun cancel() =
        proxy.cancel()

    override fun request(): Request =
        proxy.request()

    override fun timeout(): Timeout =
        proxy.timeout()

    /**
     * Synchronous execution always throws NotImplementedError, so callers must use enqueue.
     */
    override fun execute(): Response<TOut> =
        throw NotImplementedError()

    override fun clone(): Call<TOut> = cloneImpl()

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
