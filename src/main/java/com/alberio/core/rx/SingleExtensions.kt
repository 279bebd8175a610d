/*
 * Single helpers: the shared schedulers.
 */
package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single

fun <T> Single<T>.applySchedulers(): Single<T> {
  return compose(CommonTransformers.applySchedulersSingle())
}
