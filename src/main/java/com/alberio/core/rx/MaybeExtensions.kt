/*
 * Maybe helpers: shared schedulers, a Single that emits true when a value exists, and a valve
 * applied by way of Flowable.
 */
package com.alberio.core.rx

import com.alberio.core.rx.operators.FlowableValve
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.reactivestreams.Publisher

fun <T> Maybe<T>.applySchedulers(): Maybe<T> {
  return compose(CommonTransformers.applySchedulersMaybe())
}

fun <T> Maybe<T>.isNotEmpty(): Single<Boolean> = isEmpty.map { !it }

fun <T> Maybe<T>.valve(
  other: Publisher<Boolean>,
  defaultOpen: Boolean
): Maybe<T> {
  // Buffer size 1 is enough because a Maybe emits at most one item. firstElement turns the stream
  // back into a Maybe.
  return this.toFlowable()
    .compose(FlowableValve<T>(null, other, defaultOpen, 1))
    .firstElement()
}
