package com.alberio.core.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Runs [action] only when the emitted flag is true; a false flag completes at once. */
fun Single<Boolean>.flatMapCompletableIfTrue(action: () -> Completable): Completable =
    flatMapCompletable { if (it) action() else Completable.complete() }

/** Runs [action] only when the emitted flag is false; a true flag completes at once. */
fun Single<Boolean>.flatMapCompletableIfFalse(action: () -> Completable): Completable =
    flatMapCompletable { if (it) Completable.complete() else action() }

/** Runs the Completable that [action] makes from the value, then emits the same value; its error fails the Single. */
fun <T : Any> Single<T>.doCompletableOnSuccess(action: (T) -> Completable): Single<T> =
    flatMap { value -> action(value).andThen(Single.just(value)) }
