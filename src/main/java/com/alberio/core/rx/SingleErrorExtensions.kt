package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single

/** Replaces an error of the Single with the one that [mapper] makes from it (as Completable.mapError does). */
inline fun <T : Any, E : Throwable> Single<T>.mapError(crossinline mapper: (Throwable) -> E): Single<T> =
    onErrorResumeNext { throwable -> Single.error(mapper(throwable)) }
