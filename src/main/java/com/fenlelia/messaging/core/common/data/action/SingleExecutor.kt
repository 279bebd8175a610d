/*
 * Runs RxJava Singles through a SchedulersTransformer, subscribes them with per-call or default
 * handlers, and adds each subscription to a CompositeDisposable so that clear() cancels them
 * together. A counter of running executions goes up before subscribing and down in doFinally, so
 * hasFinished() can report when nothing is running and the callback can fire when the last
 * execution ends. The companion builders make Parameters from either Kotlin lambdas or RxJava
 * Consumers.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.common.data.base.ExecutionContext
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SingleExecutor(
    private val transformer: SchedulersTransformer,
    private val onError: (Throwable) -> Unit = {},
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {
    @Volatile
    private var numberOfExecutions = 0

    fun clear() {
        compositeDisposable.clear()
    }

    fun executionContext(): ExecutionContext = transformer.executionContext

    data class Parameters<T>(
        val single: Single<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {},
    ) {
        // Adapts RxJava Consumer handlers to the Kotlin function types of the primary constructor.
        constructor(single: Single<T>, onError: Consumer<Throwable>, onSuccess: Consumer<T>) : this(
            single,
            { onError.accept(it) },
            { onSuccess.accept(it) })
    }

    fun hasFinished() = numberOfExecutions == 0

    fun <T> execute(parameters: Parameters<T>, callback: () -> Unit = {}): Disposable {
        val single = parameters.single
            .doFinally {
                // Decrementing and testing in one lock means only the execution that brings the
                // count to zero runs its callback: with two running, the first end leaves 1 and
                // the second leaves 0.
                val finished = synchronized(this) { --numberOfExecutions == 0 }
                if (finished) callback()
            }
        // Counted before subscribing, so a Single that completes synchronously cannot drive the
        // count below zero.
        synchronized(this) { numberOfExecutions++ }
        val s = transformer.execute(single)
        val disposable: Disposable =
            s.subscribe(
                { parameters.onSuccess(it) },
                { (parameters.onError ?: onError)(it) })
        // Disposing through clear() also triggers doFinally, so cancelled executions are uncounted
        // too.
        compositeDisposable.add(disposable)
        return disposable
    }

    fun <T> execute(single: Single<T>): Disposable {
        return this.execute(Parameters(single, onError))
    }

    companion object {
        fun createIO() = SingleExecutor(SchedulersTransformer.createIo())

        @JvmOverloads
        fun createIOMainThread(onError: (Throwable) -> Unit = {}) =
            SingleExecutor(SchedulersTransformer.createIoMainThread(), onError)

        fun <T> paramBuilder(single: Single<T>) = Parameters(single = single)

        @Suppress("UNUSED") // K variants take Kotlin function types
        fun <T> paramBuilderK(
            single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit
        ) = Parameters(single = single, onError = onError, onSuccess = onSuccess)

        fun <T> paramBuilderWithError(single: Single<T>, onError: Consumer<Throwable>) =
            Parameters(single, { onError.accept(it) }, {})

        @Suppress("UNUSED") // K variants take Kotlin function types
        fun <T> paramBuilderWithErrorK(single: Single<T>, onError: (Throwable) -> Unit) =
            Parameters(single, { onError(it) }, {})

        fun <T> paramBuilder(single: Single<T>, onSuccess: Consumer<T>, onError: Consumer<Throwable>) =
            Parameters(single, { onError.accept(it) }, { onSuccess.accept(it) })

        fun <T> paramBuilderK(single: Single<T>, onSuccess: (T) -> Unit) =
            paramBuilder(single = single, onSuccess = Consumer { s -> onSuccess(s) })

        fun <T> paramBuilder(single: Single<T>, onSuccess: Consumer<T>) =
            Parameters(single = single, onSuccess = { onSuccess.accept(it) })
    }
}
