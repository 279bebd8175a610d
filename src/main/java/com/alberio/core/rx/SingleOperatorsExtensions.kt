package com.alberio.core.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Runs the Completable made from the emitted value, then emits that same value; its error fails the Single. */
fun <T : Any> Single<T>.andThen(action: (T) -> Completable): Single<T> =
    flatMap { value -> action(value).andThen(Single.just(value)) }

/** Replaces the error with the one the function makes from it. */
inline fun <T : Any, E : Throwable> Single<T>.mapError(crossinline mapper: (Throwable) -> E): Single<T> =
    onErrorResumeNext { Single.error(mapper(it)) }

/** Emits the value paired with the result of the Single made from it. */
fun <T : Any, R : Any> Single<T>.pairWith(other: (T) -> Single<R>): Single<Pair<T, R>> =
    flatMap { value -> other(value).map { value to it } }
