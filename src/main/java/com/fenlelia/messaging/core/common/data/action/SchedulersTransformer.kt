/*
 * Applies a threading policy to RxJava streams. Each execute overload subscribes the upstream on
 * the context's subscribeScheduler and delivers results on its observeScheduler, for Flowable,
 * Observable and Single alike. The one-argument overloads use the context given at construction,
 * and the two-argument ones let a caller override it per call.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.common.data.base.ExecutionContext

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class SchedulersTransformer(val executionContext: ExecutionContext) {

    companion object {
        /**
         * Factories that wrap the matching ExecutionContext factories, so callers need not build a
         * context themselves.
         */
        fun createIo() = SchedulersTransformer(ExecutionContext.createIo())
        fun createIoMainThread() = SchedulersTransformer(ExecutionContext.createIoMainThread())
    }

    fun <T> execute(flowable: Flowable<T>) = execute(flowable, executionContext)

    /**
     * Order matters here: subscribeOn places the subscription work, while observeOn only moves the
     * emissions seen downstream.
     */
    fun <T> execute(flowable: Flowable<T>, executionContext: ExecutionContext): Flowable<T> =
        flowable.compose { f ->
            f.subscribeOn(executionContext.subscribeScheduler)
                .observeOn(executionContext.observeScheduler)
        }

    fun <T> execute(observable: Observable<T>) = execute(observable, executionContext)

    fun <T> execute(observable: Observable<T>, executionContext: ExecutionContext): Observable<T> =
        observable.compose { o ->
            o.subscribeOn(executionContext.subscribeScheduler)
                .observeOn(executionContext.observeScheduler)
        }

    fun <T> execute(single: Single<T>) = execute(single, executionContext)

    fun <T> execute(single: Single<T>, executionContext: ExecutionContext): Single<T> =
        single.compose { s ->
            s.subscribeOn(executionContext.subscribeScheduler)
                .observeOn(executionContext.observeScheduler)
        }
}
