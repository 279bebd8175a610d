/*
 * Chains and rewrites Result values, passing failures through or transforming their exceptions.
 */
package com.fenlelia.messaging.core.common.utils

/**
 * A failure skips transform entirely.
 */
inline fun <T, U> Result<T>.flatMap(transform: (T) -> Result<U>): Result<U> =
    exceptionOrNull()?.let(Result.Companion::failure) ?: transform(getOrThrow())

inline fun <T> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<T> =
    exceptionOrNull()?.let { Result.failure(transform(it)) } ?: this

/**
 * Only exceptions of type E are transformed; others stay.
 */
inline fun <T, reified E : Throwable> Result<T>.mapErrorInstance(crossinline transform: (E) -> Throwable): Result<T> =
    mapError {
        if (it is E) transform(it) else it
    }
