/*
 * Maps ad-loading failures to the dialogs in AdResourceErrorDialog. An inaccessible resource shows
 * the not-from-user dialog and a missing ad shows the not-found dialog, and both report Handled.
 * Any other throwable returns NotHandled and shows nothing; errorDisplayer, retryCallback and
 * onErrorShown are never used.
 */
package com.alberio.features.common.ads.error

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.domain.common.error.AdNotFound
import com.alberio.domain.common.error.ResourceNotAccessible
import com.alberio.navigation.Navigator

@StabilityInferred(parameters = 0)
class AdResourceErrorHandler(private val navigator: Navigator) : ErrorHandler {

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result = when {
        // ResourceNotAccessible is checked first, so a throwable matching both types gets the
        // not-from-user dialog.
        throwable is ResourceNotAccessible -> {
            AdResourceErrorDialog.showNotFromUser(activity, navigator, activity.asNavigationAwareComponent())
            ErrorHandler.Result.Handled
        }
        throwable is AdNotFound -> {
            AdResourceErrorDialog.showNotFound(activity, navigator, activity.asNavigationAwareComponent())
            ErrorHandler.Result.Handled
        }
        else -> ErrorHandler.Result.NotHandled
    }
}
