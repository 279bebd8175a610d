/*
 * Extension functions for Flowable. They apply the shared scheduler transformer, subscribe so that
 * errors are logged to Timber instead of reaching the caller, and gate emissions with
 * FlowableValve, which is driven by a Boolean publisher.
 */
package com.alberio.core.rx

import android.annotation.SuppressLint
import com.alberio.core.rx.operators.FlowableValve
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.reactivestreams.Publisher
import timber.log.Timber

fun <T> Flowable<T>.applySchedulers(): Flowable<T> {
  return compose(CommonTransformers.applySchedulersFlowable())
}

/**
 * Errors go to Timber.wtf and the stream then ends quietly. onNext defaults to a no-op, so calling
 * this with no argument only keeps the subscription running.
 */
@SuppressLint("RxLeakedSubscription")
fun <T : Any> Flowable<T>.subscribeByIgnoringErrors(onNext: (T) -> Unit = {}): Disposable {
  return subscribeBy(
    onError = { Timber.wtf(it) },
    onComplete = {},
    onNext = onNext
  )
}

@SuppressLint("RxLeakedSubscription")
fun <T : Any> Flowable<T>.subscribeByLoggingErrors(onNext: (T) -> Unit): Disposable {
  return subscribeBy(
    onError = { Timber.e(it) },
    onComplete = {},
    onNext = onNext
  )
}

/**
 * The valve is controlled by other. By default it starts open and uses Flowable's standard buffer
 * size.
 */
fun <T> Flowable<T>.valve(
  other: Publisher<Boolean>,
  defaultOpen: Boolean = true,
  bufferSize: Int = Flowable.bufferSize()
): Flowable<T> {
  return compose(FlowableValve<T>(null, other, defaultOpen, bufferSize))
}
