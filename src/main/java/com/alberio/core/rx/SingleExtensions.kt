package com.alberio.core.rx

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

fun <T : Any> Single<T>.applySchedulers(): Single<T> {
  return compose(CommonTransformers.applySchedulersSingle())
}

/**
 * Holds the item back while [other] last emitted false; a Single emits one item, so a buffer of
 * one is enough, and firstOrError turns the stream back into a Single.
 */
fun <T> Single<T>.valve(other: org.reactivestreams.Publisher<Boolean>, defaultOpen: Boolean): Single<T> =
    this.toFlowable()
        .compose(com.alberio.core.rx.operators.FlowableValve<T>(null, other, defaultOpen, 1))
        .firstOrError()

/**
 * Like the Observable version: errors are logged with Timber.wtf, and none reach the subscriber.
 */
@SuppressLint("RxLeakedSubscription")
fun <T : Any> Single<T>.subscribeByIgnoringErrors(onSuccess: (T) -> Unit): Disposable =
    subscribeBy(onError = { Timber.wtf(it) }, onSuccess = onSuccess)

/** Logs an error with Timber and passes it on unchanged. */
fun <T : Any> Single<T>.logUnexpectedErrorsInTimber(): Single<T> = doOnError { Timber.e(it) }
