/*
 * Hands RxJava 2 sources (Room DAOs, older loaders) on to RxJava 3 callers: each converted source
 * subscribes to the original on subscription and disposes it when the new one is disposed.
 */
package com.alberio.core.android.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

fun io.reactivex.Completable.toV3(): Completable = Completable.create { emitter ->
    val disposable = subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
    emitter.setCancellable { disposable.dispose() }
}

fun <T : Any> io.reactivex.Single<T>.toV3(): Single<T> = Single.create { emitter ->
    val disposable = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
    emitter.setCancellable { disposable.dispose() }
}

fun <T : Any> io.reactivex.Maybe<T>.toV3(): Maybe<T> = Maybe.create { emitter ->
    val disposable = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
    emitter.setCancellable { disposable.dispose() }
}

fun <T : Any> io.reactivex.Flowable<T>.toV3(): Flowable<T> = Flowable.fromPublisher(this)
