/*
 * Turns a not-logged-in failure into the invalid-auth dialog. When the throwable matches, the
 * handler shows InvalidAuthTokenDialog with its navigator and returns Handled. Any other error
 * returns NotHandled.
 */
package com.alberio.invalidAuth

import android.app.Activity
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.navigation.Navigator

class AuthRequiredErrorHandler(
    private val navigator: Navigator,
    private val invalidAuthTokenDialog: InvalidAuthTokenDialog
) : ErrorHandler {
    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result {
        // Only the throwable and its direct cause are checked, so a UserNotLoggedException wrapped
        // two levels deep is not matched.
        return if (throwable is UserNotLoggedException || throwable.cause is UserNotLoggedException) {
            invalidAuthTokenDialog.show(activity, navigator)
            ErrorHandler.Result.Handled
        } else ErrorHandler.Result.NotHandled
    }
}
