/*
 * Observable counterparts of the Flowable helpers: subscription happens on the io scheduler, and
 * results are delivered on the Android main thread.
 */
package com.alberio.core.rx

import android.annotation.SuppressLint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

fun <T> Observable<T>.applySchedulers(): Observable<T> {
  return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Unlike the Flowable version, onNext has no default. Errors are logged with Timber.wtf, and none
 * are rethrown to the subscriber.
 */
@SuppressLint("RxLeakedSubscription")
fun <T : Any> Observable<T>.subscribeByIgnoringErrors(onNext: (T) -> Unit): Disposable {
  return subscribeBy(
    onError = { Timber.wtf(it) },
    onComplete = {},
    onNext = onNext
  )
}
