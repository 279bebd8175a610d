/*
 * Extension functions on Presenter subscribe RxJava Single, Observable, Completable, Flowable and
 * Maybe sources on the presenter's executionContext schedulers and register each Disposable in the
 * presenter's compositeDisposable, so one clearPendingSubscriptions call ends them together.
 * Single sources, and Observable sources passed alone or as a Parameters.Builder, go through a
 * SingleExecutor or ObservableExecutor built for that call. The other overloads subscribe
 * directly. Overloads taking Kotlin lambdas wrap them in Consumer or Action and delegate to the
 * interface overloads. When no error handler is passed, notifyError logs the Throwable, maps it to
 * a UiError and shows it as a generic error on ui.
 */
package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.error.UiError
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
 * A new executor is built on every call, handed the shared compositeDisposable and the notifyError
 * handler, so no executor state carries over between use cases.
 */
private fun <T : Presenter.Ui> Presenter<T>.observableExecutor(): ObservableExecutor =
    ObservableExecutor.create(compositeDisposable, SchedulersTransformer(executionContext), notifyError())

/**
 * SingleExecutor takes its error handler as a Kotlin function, so the Consumer from notifyError is
 * adapted through accept.
 */
private fun <T : Presenter.Ui> Presenter<T>.singleExecutor(): SingleExecutor =
    SingleExecutor(SchedulersTransformer(executionContext), { notifyError().accept(it) }, compositeDisposable)

private fun <T : Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory = DefaultErrorFactory.create()

/**
 * A null subscription is ignored and the call returns null. Otherwise it returns the Boolean
 * result of add.
 */
fun <T : Presenter.Ui> Presenter<T>.addToCompositeDisposable(subscription: Disposable?) =
    subscription?.let { compositeDisposable.add(it) }

/**
 * This disposes the CompositeDisposable instead of clearing it. In RxJava, a disposed
 * CompositeDisposable disposes anything added later right away, so use cases started after this
 * call stop as soon as they are registered.
 */
fun <T : Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    compositeDisposable.dispose()
}

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(parameters: SingleExecutor.Parameters<O>): Disposable =
    singleExecutor().execute(parameters)

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>): Disposable =
    singleExecutor().execute(single)

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>, onNext: (O) -> Unit): Disposable =
    singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext))

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext, onError))

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(parameters: ObservableExecutor.Parameters.Builder<O>)
        : Disposable = observableExecutor().execute(parameters)

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>): Disposable =
    observableExecutor().execute(useCase)

/**
 * observeOn delivers items and errors on observeScheduler, and subscribeOn runs the upstream work
 * on subscribeScheduler, whichever comes first in the chain. Errors go to notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>, onNext: Consumer<O>
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, notifyError())
    .also { addToCompositeDisposable(it) }

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>, onNext: (O) -> Unit)
        : Disposable = executeUseCase(useCase, Consumer<O> { onNext(it) })

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = executeUseCase(useCase, Consumer<O> { onNext(it) }, Consumer<Throwable> { onError(it) })

/**
 * Scheduling matches the overload above, but the caller's onError replaces notifyError, so no
 * generic error is shown unless the caller shows one.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError)
    .also { addToCompositeDisposable(it) }

/**
 * onComplete is delivered on observeScheduler after the last item, and only if no error occurred.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>, onComplete: Action
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError, onComplete)
    .also { addToCompositeDisposable(it) }


/**
 * The argument order is onComplete then onError, which matches RxJava's
 * Completable.subscribe(Action, Consumer).
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable, onComplete: Action, onError: Consumer<Throwable>
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onComplete, onError)
    .also { addToCompositeDisposable(it) }


fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit
): Disposable =
    executeUseCase(useCase, Action { onComplete() }, Consumer<Throwable> { onError(it) })

/**
 * Without an error handler, failures fall back to notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Flowable<O>, onNext: Consumer<O>)
        : Disposable = executeUseCase(useCase, onNext, notifyError())

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError)
    .also { addToCompositeDisposable(it) }

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>, onNext: (O) -> Unit, onError: (Throwable) -> Unit
): Disposable = executeUseCase(useCase, Consumer<O> { onNext(it) }, Consumer<Throwable> { onError(it) })

/**
 * The distinct name keeps this Kotlin-lambda form apart from the Consumer overload that takes the
 * same two arguments.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCaseK(
    useCase: Flowable<O>, onNext: (O) -> Unit
): Disposable = executeUseCase(useCase, Consumer<O> { onNext(it) }, notifyError())

/**
 * A Maybe that completes empty calls neither onNext nor onError, so callers get no signal in that
 * case.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>, onNext: (O) -> Unit, onError: (Throwable) -> Unit
): Disposable = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(Consumer<O> { onNext(it) }, Consumer<Throwable> { onError(it) })
    .also { addToCompositeDisposable(it) }

/**
 * This delegates to the Consumer overload below, so failures are reported through notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Maybe<O>, onNext: (O) -> Unit)
        : Disposable = executeUseCase(useCase, Consumer<O> { onNext(it) })

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Maybe<O>, onNext: Consumer<O>)
        : Disposable =
    useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, notifyError())
        .also { addToCompositeDisposable(it) }

// Logs the failure and shows a generic error unless it was consumed
private fun <T : Presenter.Ui> Presenter<T>.notifyError(): Consumer<Throwable> = Consumer { e ->
    Timber.tag("MESSAGING_TAG").e(e, "showErrorInternal: ")
    // A fresh DefaultErrorFactory is created for each failure to turn the Throwable into a
    // UiError.
    val error = errorFactory().create(e)
    // If consumeError returns true, the generic message is skipped and the error ends at the log
    // entry.
    if (!consumeError(error)) {
        ui.showGenericError(error)
    }
}

private fun <T : Presenter.Ui> Presenter<T>.consumeError(error: UiError) = false
