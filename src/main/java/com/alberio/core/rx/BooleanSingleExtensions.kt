/*
 * Logic on Single<Boolean> results (both sides are always evaluated), the filter that keeps a true
 * result, and error logging for Single.
 */
package com.alberio.core.rx

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

fun and(first: Single<Boolean>, second: Single<Boolean>): Single<Boolean> =
    Single.zip(first, second) { a, b -> a && b }

fun or(first: Single<Boolean>, second: Single<Boolean>): Single<Boolean> =
    Single.zip(first, second) { a, b -> a || b }

@JvmName("andWith")
fun Single<Boolean>.and(other: Single<Boolean>): Single<Boolean> = and(this, other)

@JvmName("orWith")
fun Single<Boolean>.or(other: Single<Boolean>): Single<Boolean> = or(this, other)

fun Single<Boolean>.filterIfTrue(): Maybe<Boolean> = filter { it }

fun <T : Any> Single<T>.logErrorsInTimber(): Single<T> =
    doOnError { throwable ->
        Timber.e(throwable)
    }

@SuppressLint("RxLeakedSubscription")
fun <T : Any> Single<T>.subscribeByLoggingErrors(onSuccess: (T) -> Unit = {}): Disposable =
    subscribeBy(
        onError = Timber::e,
        onSuccess = onSuccess
    )
