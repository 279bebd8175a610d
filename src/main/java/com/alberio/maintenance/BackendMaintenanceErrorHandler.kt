/*
 * Turns a BackendMaintenanceException into navigation to the maintenance screen for the given
 * activity and reports it as handled. Any other throwable is left as NotHandled, so other handlers
 * can deal with it.
 */
package com.alberio.maintenance

import android.app.Activity
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.navigation.Navigator

class BackendMaintenanceErrorHandler(
    private val navigator: Navigator
) : ErrorHandler {

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        onRetryListener: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result {
        return when (throwable) {
            is BackendMaintenanceException -> {
                // The error displayer and the retry and shown callbacks are never used here, so no
                // message is shown and no retry is offered.
                navigator.navigateToMaintenanceMode(activity.asNavigationAwareComponent())
                ErrorHandler.Result.Handled
            }

            else -> ErrorHandler.Result.NotHandled
        }
    }
}
