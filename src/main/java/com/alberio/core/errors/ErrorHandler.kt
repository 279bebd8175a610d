/*
 * The contract for one link in the dispatcher's chain. A handler returns Handled to stop the
 * chain, or NotHandled to let the next handler try.
 */
package com.alberio.core.errors

import android.app.Activity
import com.alberio.core.ui.display.ErrorDisplayer

interface ErrorHandler {
    sealed class Result {
        object Handled : Result()
        object NotHandled : Result()
    }

    fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)? = null,
    ): Result
}
