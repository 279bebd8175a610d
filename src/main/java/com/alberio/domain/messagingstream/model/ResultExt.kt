/*
 * Converts a Stream Result into kotlin.Result; a failure keeps only its error message, wrapped in
 * a plain Exception.
 */
package com.alberio.domain.messagingstream.model

import io.getstream.result.Result

fun <T : Any> Result<T>.toKotlinResult(): kotlin.Result<T> {
    return when (this) {
        is Result.Success -> kotlin.Result.success(this.value)
        is Result.Failure -> kotlin.Result.failure(Exception(this.value.message))
    }
}
