/*
 * Adds Kotlin extensions on Completable for scheduling, loading indicators, error logging and
 * mapping, fire-and-forget subscription, and gating by a Boolean publisher. Most of them delegate
 * to CommonTransformers or to RxJava operators.
 */
package com.alberio.core.rx

import android.annotation.SuppressLint

import com.alberio.core.base.BaseUi
import com.alberio.core.rx.operators.FlowableValve

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import org.reactivestreams.Publisher

import timber.log.Timber

// Runs the given completable before re-emitting the original error.
fun Completable.doOnError(completable: Completable): Completable =
    onErrorResumeNext { throwable -> completable.andThen(Completable.error(throwable)) }

fun Completable.showAndHideLoading(view: BaseUi): Completable =
    compose(CommonTransformers.showAndHideLoadingCompletable(view))

fun Completable.applySchedulers(): Completable =
    compose(CommonTransformers.applySchedulersCompletable())

@SuppressLint("RxLeakedSubscription")
fun Completable.subscribeByLoggingErrors(onComplete: () -> Unit = {}): Disposable =
    subscribeBy(
        onError = Timber::e,
        onComplete = onComplete
    )

/**
 * Errors go to Timber.wtf and the stream then ends quietly; onComplete runs on success.
 */
@SuppressLint("RxLeakedSubscription")
fun Completable.subscribeByIgnoringErrors(onComplete: () -> Unit = {}): Disposable =
    subscribeBy(
        onError = { Timber.wtf(it) },
        onComplete = onComplete
    )

fun Completable.subscribeAndForget() {
    // The returned Disposable is dropped, so this work cannot be cancelled, and errors are only
    // logged through Timber.
    subscribeOn(Schedulers.io()).subscribeByLoggingErrors().ignoreDisposable()
}

/**
 * The lambda resolves to RxJava's own doOnError, not the Completable overload above, so the error
 * is logged and still propagates.
 */
fun Completable.logErrorsInTimber(): Completable =
    doOnError { throwable ->
        Timber.e(throwable)
    }

fun completableNavigation(navigation: () -> Unit): Completable = Completable.fromAction { navigation() }

inline fun <E : Throwable> Completable.mapError(crossinline mapFunction: (Throwable) -> E): Completable =
    onErrorResumeNext { throwable ->
        Completable.error(mapFunction(throwable))
    }

/**
 * A Completable emits no items, so it becomes an empty Flowable only so that FlowableValve can be
 * composed, and ignoreElements turns it back into a Completable.
 */
fun Completable.valve(other: Publisher<Boolean>, defaultOpen: Boolean): Completable =
    this.toFlowable<Any>()
        .compose(FlowableValve<Any>(other = other, defaultOpen = defaultOpen))
        .ignoreElements()
