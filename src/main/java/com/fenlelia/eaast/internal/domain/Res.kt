package com.fenlelia.eaast.internal.domain

/**
 * Result of an operation of the experiment client: a value or the error that stopped it.
 */
sealed class Res<out T> {
    data class Success<out T>(val value: T) : Res<T>()
    data class Failure(val error: Throwable) : Res<Nothing>()
}

/**
 * Chains [transform] on a success; a failure passes through unchanged.
 */
inline fun <T, R> Res<T>.flatMap(transform: (T) -> Res<R>): Res<R> = when (this) {
    is Res.Success -> transform(value)
    is Res.Failure -> this
}

/**
 * Calls [onSuccess] with the value or [onFailure] with the error.
 */
inline fun <T, R> Res<T>.fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
    is Res.Success -> onSuccess(value)
    is Res.Failure -> onFailure(error)
}
