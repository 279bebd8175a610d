package com.fenlelia.messaging.core.common.utils

import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

/**
 * Maps an HTTP error code to a well-typed exception: unauthorized and forbidden codes
 * require a login, any other code becomes a [ServerException].
 */
fun defaultHttpErrorMapper(code: Int): Exception =
    when (code) {
        HttpURLConnection.HTTP_UNAUTHORIZED,
        HttpURLConnection.HTTP_FORBIDDEN,
        -> LoginRequiredException

        else -> ServerException(code)
    }

/**
 * Executes [action] and retries it after a fixed [delayBetweenRetries], whenever it
 * throws an exception accepted by [retryCondition].
 *
 * The whole operation is interrupted if it does not complete successfully before the specified
 * [timeout], following the behaviour of [withTimeout].
 */
suspend fun <T> retry(
    delayBetweenRetries: Duration,
    timeout: Duration,
    action: suspend () -> T,
    retryCondition: (Throwable) -> Boolean,
): T =
    withTimeout(timeout) {
        // Checking isActive stops the loop once the timeout has cancelled the block, so a retry
        // never starts after the deadline.
        while (isActive) {
            try {
                return@withTimeout action()
            } catch (e: Throwable) {
                if (retryCondition(e)) {
                    // delay is cancellable, so a timeout that fires during the wait ends the loop
                    // rather than running one more attempt.
                    delay(delayBetweenRetries)
                } else {
                    throw e
                }
            }
        }
        // Reached only if the loop exits because the scope is no longer active; any successful
        // result has already returned.
        throw CancellationException(
            "Retry timeout after ${timeout.inWholeSeconds} seconds (${timeout.inWholeMinutes} minutes)"
        )
    }

/**
 * Unlike runCatching, a CancellationException is rethrown so coroutine cancellation and timeouts
 * still propagate to the caller.
 */
inline fun <R> runCatchingCoroutineSafe(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

inline fun <reified T : Any?> runSafeRequest(
    httpErrorMapper: (Int) -> Throwable = ::defaultHttpErrorMapper,
    request: () -> T?,
): Result<T> {
    // A null body with a non-Unit T becomes a failure, so callers never receive null from a
    // non-null request.
    return runCatchingCoroutineSafe{request()}.fold(
        onSuccess = { response ->
            // Requests declared as returning Unit succeed without a body
            if (Unit is T) {
                Result.success(Unit as T)
            } else if (response != null) {
                Result.success(response)
            } else {
                Result.failure(UnknownError("Body is null but it is annotated as not null"))
            }
        },
        onFailure = { e ->
            when (e) {
                is HttpException -> {
                    // Only Retrofit HttpException is mapped by status code; network and parsing
                    // errors keep their original exception.
                    Result.failure(httpErrorMapper(e.code()))
                }
                else -> {
                    Result.failure(e)
                }
            }
        },
    )
}
