/*
 * Logs the errors a chain is not expected to meet: a failed network round trip (IOException) is
 * an expected outcome on a device and is left to the caller's own handling, anything else goes to
 * Timber. The error still reaches the subscriber either way.
 */
package com.alberio.core.rx

import io.reactivex.rxjava3.core.Single
import java.io.IOException
import timber.log.Timber

fun <T : Any> Single<T>.logUnexpectedErrorsInTimber(): Single<T> =
    doOnError { throwable ->
        if (throwable !is IOException) Timber.e(throwable)
    }
