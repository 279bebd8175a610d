/*
 * Runs RxJava observables and keeps track of their subscriptions and of how many are still
 * running. Callers describe a run with Parameters.Builder, whose handlers default to no-ops and
 * whose unset onError is filled in from this executor's own handler when execute builds it.
 * execute passes the observable through the SchedulersTransformer, subscribes, and stores the
 * Disposable in the shared CompositeDisposable so that clear can dispose every run at once. A
 * shared counter goes up on each subscribe and down in doFinally, so the optional callback fires
 * when the last pending run ends.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.common.data.base.ExecutionContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class ObservableExecutor(
    private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val transformer: SchedulersTransformer = SchedulersTransformer.createIoMainThread(),
    private val onError: Consumer<in Throwable> = Consumer {}
) {
    // Number of runs subscribed but not yet terminated or disposed, read and written only under
    // this executor's lock.
    private var numberOfExecutions = 0

    // Also true before any execute call, since the counter starts at zero.
    fun hasFinished() = synchronized(this) { numberOfExecutions == 0 }

    // CompositeDisposable.clear disposes the runs but keeps the composite usable, so later execute
    // calls are still tracked; doFinally also runs on dispose, which lowers the counter.
    fun clear() = compositeDisposable.clear()

    // Results are ignored here, and errors reach only the executor-level onError.
    fun <T> execute(observable: Observable<T>) = execute(paramBuilder(observable))

    data class Parameters<T>(
        val observable: Observable<T>,
        val onError: Consumer<in Throwable> = Consumer {},
        val onSuccess: Consumer<T> = Consumer {},
        val onComplete: Action = Action {},
    ) {
        class Builder<T>(
            var observable: Observable<T>,
            var onError: Consumer<in Throwable>? = null,
            var onSuccess: Consumer<T> = Consumer {},
            var onComplete: Action = Action {},
        ) {

            fun observable(observable1: Observable<T>) = apply {
                observable = observable1
            }

            fun onComplete(onComplete1: Action) = apply {
                onComplete = onComplete1
            }

            fun onError(onError1: Consumer<in Throwable>) = apply {
                onError = onError1
            }

            fun onSuccess(onSuccess1: Consumer<T>) = apply {
                onSuccess = onSuccess1
            }

            // Routes both outcomes into one handler; for example, a success calls handler(value,
            // null) and a failure calls handler(null, error).
            fun onSuccessError(handler: BiConsumer<T?, Throwable?>) =
                onSuccess(Consumer<T> { t -> handler.accept(t, null) }).onError(Consumer<Throwable> { throwable ->
                    handler.accept(null, throwable)
                })

            fun onError(onError1: (error: Throwable) -> Unit) =
                onError(Consumer<Throwable> { onError1(it) })

            fun onSuccess(onSuccess1: (result: T) -> Unit) =
                onSuccess(Consumer<T> { onSuccess1(it) })

            // An onError set on the builder wins; only when it is still null is the onError1
            // argument used.
            fun build(onError1: Consumer<in Throwable>) = Parameters(
                observable = observable,
                onError = (this.onError ?: onError1) as Consumer<in Throwable>,
                onSuccess = onSuccess,
                onComplete = onComplete,
            )
        }

        companion object {
            fun <T> builder(observable: Observable<T>) = Builder(observable = observable)
        }
    }

    fun executionContext(): ExecutionContext = transformer.executionContext

    fun <T> execute(
        parametersBuilder: Parameters.Builder<T>,
        callback: () -> Unit = {}
    ): Disposable {
        // The executor's onError is passed in as the fallback for builders that set none.
        val parameters = parametersBuilder.build(onError)
        // Incremented before subscribing, so an observable that terminates synchronously still
        // decrements back to zero and runs the callback.
        synchronized(this) { numberOfExecutions++ }
        // Runs the callback once every pending execution has terminated.
        val disposable = transformer.execute(parameters.observable.doFinally {
            // The counter is guarded by this executor's lock, since doFinally runs on whatever
            // thread the transformer delivers on.
            val finished = synchronized(this) { --numberOfExecutions == 0 }
            if (finished) {
                callback()
            }
        }).subscribe(
            parameters.onSuccess,
            parameters.onError,
            parameters.onComplete
        )
        // Tracked in the composite for clear, while the returned Disposable lets the caller cancel
        // just this run.
        compositeDisposable.add(disposable)
        return disposable
    }

    companion object {
        /**
         * Also generates a Java overload without onError, which then defaults to a no-op.
         */
        @JvmOverloads
        fun create(
            disposable: CompositeDisposable,
            transformer: SchedulersTransformer,
            onError: Consumer<in Throwable> = Consumer {}
        ) = ObservableExecutor(disposable, transformer, onError)

        fun create(
            transformer: SchedulersTransformer,
            onError: Consumer<in Throwable>,
        ) = create(CompositeDisposable(), transformer, onError)

        fun create(transformer: SchedulersTransformer) =
            create(CompositeDisposable(), transformer, Consumer {})

        fun createIO() =
            create(CompositeDisposable(), SchedulersTransformer.createIo(), Consumer {})

        fun createIOMainThread() = create(
            CompositeDisposable(),
            SchedulersTransformer.createIoMainThread(),
            Consumer {}
        )

        /**
         * Starting point for the builder-based execute overload.
         */
        fun <T> paramBuilder(observable: Observable<T>) = Parameters.builder(observable)
    }
}
