/*
 * Logs RxJava exceptions that had no subscriber to deliver to. Each is wrapped so that
 * out-of-memory failures are distinguishable from other failures in error reports.
 */
package com.alberio.core.errors

import com.alberio.core.errors.exceptions.GloballyCatchOutOfMemoryException
import com.alberio.core.errors.exceptions.GloballyCatchRxException
import timber.log.Timber

object UndeliverableExceptionHandler {

    @JvmStatic
    fun handleException(throwable: Throwable) {
        if (!isOutOfMemory(throwable)) {
            Timber.e(GloballyCatchRxException(throwable))
        } else {
            Timber.e(GloballyCatchOutOfMemoryException(throwable))
        }
    }

    // Walks the cause chain looking for an OutOfMemoryError
    private fun isOutOfMemory(throwable: Throwable): Boolean {
        var throwable: Throwable? = throwable
        // Ends on the first OutOfMemoryError or at the end of the chain; for example,
        // UndeliverableException → IOException → null returns false after two steps.
        while (true) {
            if (throwable is OutOfMemoryError) {
                return true
            } else if (throwable!!.cause == null) {
                return false
            }
            throwable = throwable.cause
        }
    }
}
