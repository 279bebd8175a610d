/*
 * Logs consent-manager failures through Timber; a failure whose cause is a TimeoutException
 * becomes one shared timeout marker.
 */
package com.alberio.core.analytics.consents

import java.util.concurrent.TimeoutException

import timber.log.Timber

object ConsentManagerErrorLogger {
    fun logException(throwable: Throwable) =
        if (throwable.cause is TimeoutException) Timber.e(ConsentManagerTimeoutException)
        else Timber.e(ConsentManagerGenericException(throwable))
}
