/*
 * Shows one message for any throwable, either the override text or the generic error string,
 * through the caller's displayer or a default snackbar displayer, and passes the retry callback
 * along.
 */
package com.alberio.core.errors.handlers

import android.app.Activity
import com.alberio.core.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer

class GenericErrorHandler(
    private val overrideMessage: TextValue? = null,
) : ErrorHandler {
    private val defaultErrorDisplayer: ErrorDisplayer = SnackbarErrorDisplayer()

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?,
    ): ErrorHandler.Result {
        (errorDisplayer ?: defaultErrorDisplayer).displayError(
            activity,
            message = this.overrideMessage?.let { activity.getString(it) } ?: activity.getString(R.string.dialog_message_generic_error),
            retryCallback = retryCallback,
        )
        onErrorShown?.invoke()
        // Always Handled, because no throwable is rejected here.
        return ErrorHandler.Result.Handled
    }
}
