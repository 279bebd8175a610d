/*
 * Launches coroutines that catch failures from their block and pass them to a handler, with
 * presets that log through Timber.wtf or Timber.e.
 */
package com.alberio.core.android.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

fun CoroutineScope.launchCatching(
    onError: (Throwable) -> Unit = { Timber.e(it) },
    block: suspend CoroutineScope.() -> Unit
): Job = launch {
    runCatching { block() }.onFailure {
        // Rethrows if the job was cancelled, so cancellation propagates instead of reaching
        // onError.
        ensureActive()
        onError(it)
    }
}

fun CoroutineScope.launchIgnoringErrors(block: suspend CoroutineScope.() -> Unit) =
    launchCatching(onError = { Timber.wtf(it) }, block = block)

fun CoroutineScope.launchLoggingErrors(block: suspend CoroutineScope.() -> Unit) =
    launchCatching(onError = Timber::e, block = block)
