package com.fenlelia.messaging.core.conversation.data.usecase

import kotlinx.coroutines.CancellationException

/**
 * runCatching for the use cases: a failure becomes Result.failure, but cancellation is rethrown so
 * that the calling coroutine still stops.
 */
internal inline fun <T> requireCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Result.failure(throwable)
    }
