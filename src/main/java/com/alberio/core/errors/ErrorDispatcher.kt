/*
 * Routes a throwable through a chain of error handlers and stops at the first one that reports it
 * handled. An optional per-call handler is tried before the global ones.
 */
package com.alberio.core.errors

import android.app.Activity
import com.alberio.core.ui.display.ErrorDisplayer

class ErrorDispatcher(
    private val globalErrorHandlersFactory: GlobalErrorHandlersFactory,
) {

    /**
     * Read once at construction, so every dispatch reuses the same handlers.
     */
    private val errorHandlers = globalErrorHandlersFactory.provide()

    @JvmOverloads
    fun dispatchError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer? = null,
        retryCallback: (() -> Unit)? = null,
        onErrorShown: (() -> Unit)? = null,
        extraErrorHandler: ErrorHandler? = null,
    ) {
        val errorHandlersList = extraErrorHandler?.let { listOf(it) + errorHandlers } ?: errorHandlers
        errorHandlersList.forEach { errorHandler ->
            errorHandler.handleError(throwable, activity, errorDisplayer, retryCallback, onErrorShown).run {
                // This return exits dispatchError, skipping later handlers; if none handles the
                // error, nothing happens.
                if (this is ErrorHandler.Result.Handled) return
            }
        }
    }
}
