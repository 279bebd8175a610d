/*
 * Bridges RxJava Single into coroutines: toDeferred subscribes inside the given scope via async,
 * await suspends on that Deferred, and io runs a block on Dispatchers.IO.
 */
package com.alberio.extensions

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> Single<T>.await(scope: CoroutineScope) = toDeferred(scope).await()

suspend fun <T> io(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

fun <T : Any> Single<T>.toDeferred(scope: CoroutineScope): Deferred<T> = scope.async { await() }
