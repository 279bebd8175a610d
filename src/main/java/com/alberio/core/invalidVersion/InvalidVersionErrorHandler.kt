/*
 * Handles invalid-app-version API errors by asking the in-app update launcher whether the
 * INVALID_VERSION_ERROR feature requires an update. Any other throwable is handled by walking its
 * cause chain until a match is found or the chain ends.
 */
package com.alberio.core.invalidVersion

import android.app.Activity
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.base.ContextHolder
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.inAppUpdates.InAppUpdateLauncher

class InvalidVersionErrorHandler(
    private val updateManager: InAppUpdateLauncher
) : ErrorHandler {

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result {
        // Handled is returned as soon as the check is subscribed; the update outcome is not
        // awaited.
        when (throwable) {
            is ApiClientError.InvalidAppVersionError -> {
                updateManager.doesFeatureRequiresUpdate(
                    ContextHolder.from(activity),
                    InAppUpdateLauncher.Feature.INVALID_VERSION_ERROR
                )
                    .applySchedulers()
                    .doFinally { onErrorShown?.invoke() }
                    .subscribeByLoggingErrors()
                    .disposeOnDestroy(activity)

                return ErrorHandler.Result.Handled
            }
            else -> throwable.cause?.let { cause ->
                handleError(cause, activity, errorDisplayer, retryCallback, onErrorShown)?.let { result ->
                    return result
                }
            }
        }

        return ErrorHandler.Result.NotHandled
    }
}
