/*
 * Shows server errors to the user and reports whether the error was handled. handleError checks
 * the throwable. A ServerError is shown with its first error message, and any other throwable is
 * retried through its cause chain.
 */
package com.alberio.errors

import android.app.Activity
import com.alberio.apiClient.data.ApiClientError
import com.alberio.apiClient.data.getFirstErrorMessage
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer

class ServerErrorHandler : ErrorHandler {

    private val defaultErrorDisplayer: ErrorDisplayer = SnackbarErrorDisplayer()

    private fun showError(
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        serverError: ApiClientError.ServerError,
    ) {
        // With no displayer passed in, errors fall back to a snackbar.
        val mErrorDisplayer = errorDisplayer ?: defaultErrorDisplayer
        mErrorDisplayer.displayError(
            activity = activity,
            message = serverError.getFirstErrorMessage(),
            retryCallback = retryCallback,
        )
    }

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?,
    ): ErrorHandler.Result = when (throwable) {
        is ApiClientError.ServerError -> {
            showError(activity, errorDisplayer, retryCallback, throwable)
            onErrorShown?.invoke()
            ErrorHandler.Result.Handled
        }

        else -> {
            // The cause chain is searched recursively. For example, a RuntimeException wrapping a
            // ServerError is Handled. The result is NotHandled once a throwable with no cause is
            // reached.
            throwable.cause?.let {
                handleError(it, activity, errorDisplayer, retryCallback, onErrorShown)
            } ?: ErrorHandler.Result.NotHandled
        }
    }
}
