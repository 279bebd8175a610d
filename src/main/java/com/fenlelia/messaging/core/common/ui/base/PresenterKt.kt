/*
 * Extension functions on Presenter subscribe RxJava use cases (Observable, Maybe, Completable,
 * Flowable, Single) on the presenter's execution context schedulers and add the resulting
 * Disposable to the presenter's composite, so clearPendingSubscriptions can cancel them together.
 * Many overloads only wrap Kotlin lambdas into Rx Consumer or Action and delegate to a
 * Consumer-based overload. Where no error callback is given, notifyError logs the throwable, turns
 * it into a UiError and shows it through ui.showGenericError. The builder, bare Observable and
 * Single overloads instead hand the work to an ObservableExecutor or SingleExecutor built fresh on
 * each call from the same composite, schedulers and notifyError.
 */
@file:JvmName("PresenterKt")

package com.fenlelia.messaging.core.common.ui.base

import com.fenlelia.messaging.core.common.data.action.ObservableExecutor
import com.fenlelia.messaging.core.common.data.action.SchedulersTransformer
import com.fenlelia.messaging.core.common.data.action.SingleExecutor
import com.fenlelia.messaging.core.common.ui.base.error.DefaultErrorFactory
import com.fenlelia.messaging.core.common.ui.base.error.ErrorFactory
import com.fenlelia.messaging.core.common.ui.base.error.UiError

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Helper extension function to add subscriptions to the composite
 * at the same time as subscribing.
 *
 */
fun <T : Presenter.Ui> Presenter<T>.addToCompositeDisposable(subscription: Disposable?) =
    subscription?.let { compositeDisposable.add(subscription) }

/**
 * Disposes the composite, cancelling the subscriptions added to it here and by the executors; call
 * it when the presenter stops needing results.
 */
fun <T : Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    compositeDisposable.dispose()
}

/**
 * Builds a new factory on every call and reads nothing from the presenter.
 */
private fun <T : Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory =
    DefaultErrorFactory.create()

/**
 * Logs the error, creates an [UiError] and notifies the [Presenter.Ui], calling
 * [Presenter.Ui.showGenericError].
 *
 * If the error could be consumed, it will not be propagated to the ui.
 */
private fun <T : Presenter.Ui> Presenter<T>.notifyError(): Consumer<Throwable> =
    Consumer { e ->
        Timber.tag("MESSAGING_TAG").e(e, "showErrorInternal: ")
        // with makes the created UiError the receiver, so the same instance goes to consumeError
        // and to the UI.
        with(errorFactory().create(e)) {
            // consumeError always returns false, so every error reaching this consumer ends up in
            // showGenericError.
            if (!consumeError(this)) {
                ui.showGenericError(this)
            }
        }
    }

/**
 * Tries to consume the error, returning true if it has been consumed and false if not.
 *
 * @return true if the error has been consumed and should not be sent to the ui
 */
private fun <T : Presenter.Ui> Presenter<T>.consumeError(error: UiError): Boolean = false

/**
 * Given an [Observable] which is the result of a use case, subscribe it
 * both observing and subscribing in the correct schedulers. Also, add the
 * disposable to the [CompositeDisposable] so its subscription can be disposed.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>
): Disposable =
    useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, notifyError())
        .also { addToCompositeDisposable(it) }

/**
 * Wraps the lambda and delegates to the Maybe Consumer overload, so errors go through notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit
): Disposable {
    return executeUseCase(useCase = useCase, onNext = Consumer { next ->
        onNext.invoke(next)
    })
}

/**
 * The caller's onError replaces notifyError here, so nothing is logged or shown to the UI by this
 * overload.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    // Upstream work runs on subscribeScheduler and the callbacks on observeScheduler; the order of
    // these two operators does not change that.
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe({ data: O ->
            onNext(data)
        }, { ex: Throwable? ->
            onError(ex!!)
        })
        .also { addToCompositeDisposable(it) }
}

/**
 * Same scheduling as above, with notifyError as the error handler.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: Consumer<O>
): Disposable {
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, notifyError())
        .also { addToCompositeDisposable(it) }
}

/**
 * With no callbacks, the stream is run by a new ObservableExecutor, which receives the composite
 * and notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>): Disposable =
    observableExecutor().execute(useCase)

/**
 * Delegates to the Observable Consumer overload, whose error handler is notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Function1<O, Unit>
): Disposable =
    executeUseCase(
        useCase = useCase,
        onNext = Consumer {
            onNext.invoke(it)
        }
    )

/**
 * Both lambdas are wrapped and passed to the Consumer overload below, bypassing notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Function1<O, Unit>,
    onError: Function1<Throwable, Unit>
): Disposable =
    executeUseCase(
        useCase = useCase,
        onNext = Consumer {
            onNext.invoke(it)
        },
        onError = Consumer {
            onError.invoke(it)
        }
    )

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>
): Disposable {
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError)
        .also { addToCompositeDisposable(it) }
}

/**
 * Adds an onComplete Action, called once the Observable finishes without error.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>,
    onComplete: Action
): Disposable {
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError, onComplete)
        .also { addToCompositeDisposable(it) }
}

/**
 * The argument order follows Completable.subscribe(Action, Consumer): completion first, then
 * error.
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: Action,
    onError: Consumer<Throwable>
): Disposable {
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onComplete, onError)
        .also { addToCompositeDisposable(it) }
}

/**
 * Wraps both lambdas and delegates to the Action/Consumer Completable overload.
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    executeUseCase(
        useCase = useCase,
        onComplete = Action {
            onComplete.invoke()
        },
        onError = Consumer {
            onError.invoke(it)
        }
    )

/**
 * A new executor is created on each call; it shares the presenter's composite, so
 * clearPendingSubscriptions covers its subscriptions too.
 */
private fun <T : Presenter.Ui> Presenter<T>.observableExecutor(): ObservableExecutor =
    ObservableExecutor.create(
        compositeDisposable,
        SchedulersTransformer(executionContext),
        notifyError()
    )

/**
 * Fills in notifyError as the error handler and delegates to the three-argument Flowable overload.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>
): Disposable =
    executeUseCase(
        useCase = useCase,
        onNext = onNext,
        onError = notifyError()
    )

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>
): Disposable {
    return useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError)
        .also {
            addToCompositeDisposable(it)
        }
}

/**
 * Kotlin-lambda Flowable variant with notifyError as the error handler; it calls the same Consumer
 * overload.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCaseK(
    useCase: Flowable<O>,
    onNext: (O) -> Unit
): Disposable {
    return executeUseCase(
        useCase = useCase,
        onNext = Consumer { onNext.invoke(it) },
        onError = notifyError()
    )
}

/**
 * The caller's onError replaces notifyError for this Flowable.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    return executeUseCase(
        useCase = useCase,
        onNext = Consumer { onNext.invoke(it) },
        onError = Consumer { onError.invoke(it) }
    )
}

private fun <T : Presenter.Ui> Presenter<T>.singleExecutor(): SingleExecutor {
    // Typed with Any so one transformer can serve Singles of any element type.
    val transformer = SchedulersTransformer<Any>(executionContext)
    // Calls notifyError() per error, creating a fresh Consumer each time before accepting the
    // throwable.
    val onError: (Throwable) -> Unit = { error: Throwable ->
        notifyError().accept(
            error
        )
    }
    return SingleExecutor(
        transformer,
        onError,
        compositeDisposable
    )
}

/**
 * This is meant to be used with [SingleExecutor.paramBuilderK].
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(parameters: SingleExecutor.Parameters<O>): Disposable {
    // A new SingleExecutor is built per call, sharing the presenter's composite.
    val singleExecutor = singleExecutor()
    return singleExecutor.execute(parameters)
}

/**
 * Takes an unbuilt Builder and lets a fresh ObservableExecutor run it.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    parameters: ObservableExecutor.Parameters.Builder<O>
): Disposable {
    val executor = observableExecutor()
    return executor.execute(parameters)
}

/**
 * Passes the Single straight to the executor with no caller callbacks.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>): Disposable {
    return singleExecutor().execute(single)
}

/**
 * Builds parameters through SingleExecutor.paramBuilderK from onNext alone and runs them through
 * the parameters overload.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit
): Disposable {
    return executeUseCase(
        parameters = SingleExecutor.paramBuilderK(
            single,
            onNext
        )
    )
}

/**
 * Same as above, but the caller's onError is included in the parameters.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    return executeUseCase(
        parameters = SingleExecutor.paramBuilderK(
            single,
            onNext,
            onError
        )
    )
}
