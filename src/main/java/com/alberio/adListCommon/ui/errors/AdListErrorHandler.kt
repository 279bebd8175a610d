/*
 * Turns a failure from loading the ad list into an on-screen message and tells the caller whether
 * it dealt with it. handleError first insists on a CustomViewErrorDisplayer. It then picks a
 * branch by exception type, and backend exceptions are split further by their error code. Every
 * branch that shows something builds the same localized text followed by the bracketed internal
 * code of an AdListError, hands it to the displayer and reports Handled. Only backend code 101
 * returns NotHandled without showing anything.
 */
package com.alberio.adListCommon.ui.errors

import android.app.Activity
import com.alberio.ads.R
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.CustomViewErrorDisplayer
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.errors.BackendApiException
import com.alberio.protection.exceptions.WelrorelNetworkError
import com.alberio.protection.exceptions.ProtectionBlockedException

class AdListErrorHandler : ErrorHandler {

    /**
     * The result is two lines after trimIndent: the localized fetch-failure text, then the code in
     * brackets, for example "[MA004]" for DB_BACKEND_ERROR.
     */
    private fun getErrorMessage(adListError: AdListError, activity: Activity): String =
        """
      ${activity.getString(R.string.error_fetching_ad_list)}
      [${adListError.internalCode}]
    """.trimIndent()

    private fun handleBackendApiException(
        throwable: BackendApiException,
        errorDisplayer: ErrorDisplayer,
        activity: Activity
    ): ErrorHandler.Result {
        // A BackendApiException with no error body falls back to the unknown-backend message and
        // returns early.
        val error = throwable.error ?: run {
            displayBackendError(errorDisplayer, activity, AdListError.UNKNOWN_BACKEND_ERROR)
            return ErrorHandler.Result.Handled
        }

        // Code 90 maps to MA003 and 94 to MA004. Any code other than these and 101 is shown as
        // MA010.
        return when (error.code) {
            90 -> {
                displayBackendError(errorDisplayer, activity, AdListError.CLIENT_TOO_OLD_ERROR)
                ErrorHandler.Result.Handled
            }

            94 -> {
                displayBackendError(errorDisplayer, activity, AdListError.DB_BACKEND_ERROR)
                ErrorHandler.Result.Handled
            }

            // Left for other handlers to process
            101 -> ErrorHandler.Result.NotHandled

            else -> {
                displayBackendError(errorDisplayer, activity, AdListError.UNKNOWN_BACKEND_ERROR)
                ErrorHandler.Result.Handled
            }
        }
    }

    private fun displayBackendError(
        displayer: ErrorDisplayer,
        activity: Activity,
        e: AdListError
    ) {
        displayer.displayError(
            activity = activity,
            message = getErrorMessage(e, activity)
        )
    }

    private fun handleWelrorelException(
        errorDisplayer: ErrorDisplayer,
        activity: Activity
    ): ErrorHandler.Result {
        errorDisplayer.displayError(
            activity = activity,
            message = getErrorMessage(AdListError.WELROREL_ERROR, activity)
        )
        return ErrorHandler.Result.Handled
    }

    private fun handleWelrorelNetworkException(
        errorDisplayer: ErrorDisplayer,
        activity: Activity
    ): ErrorHandler.Result {
        errorDisplayer.displayError(
            activity = activity,
            message = getErrorMessage(AdListError.WELROREL_NETWORK_ERROR, activity)
        )
        return ErrorHandler.Result.Handled
    }

    private fun handleNetworkError(
        errorDisplayer: ErrorDisplayer,
        activity: Activity
    ): ErrorHandler.Result {
        errorDisplayer.displayError(
            activity = activity,
            message = getErrorMessage(AdListError.NETWORK_ERROR, activity)
        )
        return ErrorHandler.Result.Handled
    }

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result {
        // A null displayer, or a displayer of any other type, throws instead of returning a
        // result, so every caller must pass a CustomViewErrorDisplayer.
        if (errorDisplayer == null || errorDisplayer !is CustomViewErrorDisplayer) {
            throw IllegalStateException("AdListErrorHandler must use CustomViewErrorDisplayer")
        }

        // Any throwable not matched by the first three branches, whatever its type, is shown as
        // the generic network error MA001.
        return when (throwable) {
            is BackendApiException -> handleBackendApiException(
                throwable = throwable,
                errorDisplayer = errorDisplayer,
                activity = activity
            )
            is ProtectionBlockedException -> handleWelrorelException(
                errorDisplayer = errorDisplayer,
                activity = activity
            )
            is WelrorelNetworkError -> handleWelrorelNetworkException(
                errorDisplayer = errorDisplayer,
                activity = activity
            )
            else -> handleNetworkError(
                errorDisplayer = errorDisplayer,
                activity = activity
            )
        }
    }

}
