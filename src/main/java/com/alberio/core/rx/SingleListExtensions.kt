package com.alberio.core.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Maps each element of the emitted list. */
fun <T : Any, R : Any> Single<List<T>>.mapList(mapper: (T) -> R): Single<List<R>> =
    map { list -> list.map(mapper) }

/** Maps each element to a Single and emits their results in the list's order; one failure fails the whole list. */
fun <T : Any, R : Any> Single<List<T>>.flatMapList(mapper: (T) -> Single<R>): Single<List<R>> =
    flatMap { list -> Observable.fromIterable(list).concatMapSingle(mapper).toList() }
