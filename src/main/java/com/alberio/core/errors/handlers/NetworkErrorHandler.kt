/*
 * Handles only network failures: when the throwable, or any cause in its chain, is a socket
 * timeout, unknown host, SSL or Retrofit HTTP error, it shows a connection error message through
 * the given displayer or a default snackbar displayer, runs the on-shown callback and returns
 * Handled; every other throwable gets NotHandled with nothing shown.
 */
package com.alberio.core.errors.handlers

import android.app.Activity
import com.alberio.core.R
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

class NetworkErrorHandler : ErrorHandler {

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?,
    ): ErrorHandler.Result =
        if (isNetworkException(throwable)) {
            showError(activity, errorDisplayer, retryCallback)
            // Runs only after the message is displayed, and only for network errors.
            onErrorShown?.invoke()
            ErrorHandler.Result.Handled
        } else {
            ErrorHandler.Result.NotHandled
        }

    private fun isNetworkException(throwable: Throwable?): Boolean {
        if (throwable is SocketTimeoutException) return true
        if (throwable is UnknownHostException) return true
        if (throwable is SSLException) return true
        if (throwable is HttpException) return true
        // Walks down the cause chain, so a RuntimeException caused by an UnknownHostException
        // still counts as a network error.
        if (throwable?.cause != null && isNetworkException(throwable.cause)) return true

        return false
    }

    private fun showError(
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
    ) {
        (errorDisplayer ?: defaultErrorDisplayer).displayError(
            activity,
            message = activity.getString(R.string.dialog_message_connection_error),
            retryCallback = retryCallback,
        )
    }

    /**
     * Declared after the methods but set at construction, so it is ready before any handleError
     * call.
     */
    private val defaultErrorDisplayer = SnackbarErrorDisplayer()
}
