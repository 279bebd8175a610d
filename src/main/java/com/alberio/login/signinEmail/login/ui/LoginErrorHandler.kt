/*
 * Turns login failures into user feedback. Bad-credential and unknown errors become a titled
 * dialog message. Reset-password, review and rejection cases navigate to their own screens
 * instead. Any throwable that is not a LoginException returns NotHandled and is left to the
 * caller.
 */
package com.alberio.login.signinEmail.login.ui

import android.app.Activity

import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.login.LoginException
import com.alberio.login.LoginRejectedException
import com.alberio.login.LoginReviewException
import com.alberio.login.R
import com.alberio.login.ResetPassword
import com.alberio.login.UnauthorizedLoginException
import com.alberio.login.UnknownLoginException
import com.alberio.navigation.Navigator

class LoginErrorHandler(private val navigator: Navigator) : ErrorHandler {
    /**
     * A new dialog displayer is built on each call, but only when the caller passes none.
     */
    private fun getLoginErrorDisplayer(): ErrorDisplayer = DialogErrorDisplayer()

    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result =
        when (throwable) {
            is LoginException -> {
                // Only the two message cases yield a string. Every navigation branch returns
                // Handled from handleError itself, so the dialog below never shows for them.
                val error = when (throwable) {
                    is UnauthorizedLoginException -> {
                        // Uses the server's first API error text. An empty error list or a null
                        // message falls back to the invalid-password string.
                        val apiError = throwable.original.apiErrors.firstOrNull()
                        apiError?.message
                            ?: activity.getString(R.string.dialog_message_login_failed_invalid_password)
                    }
                    is UnknownLoginException -> activity.getString(R.string.dialog_message_login_failed_unknwon_reason)
                    is ResetPassword -> {
                        navigator.navigateToResetPassword(activity.asNavigationAwareComponent(), throwable.email)
                        return ErrorHandler.Result.Handled
                    }
                    is LoginReviewException -> {
                        navigator.navigateToTmxReview(activity.asNavigationAwareComponent(), throwable.email)
                        return ErrorHandler.Result.Handled
                    }
                    is LoginRejectedException -> {
                        navigator.navigateToTmxReject(activity.asNavigationAwareComponent())
                        return ErrorHandler.Result.Handled
                    }
                }
                // All dialogs share one title, and a displayer supplied by the caller takes
                // precedence over the default dialog.
                val title = activity.getString(R.string.dialog_title_login_failed)
                (errorDisplayer ?: getLoginErrorDisplayer()).displayError(activity, title, error)
                ErrorHandler.Result.Handled
            }
            else -> ErrorHandler.Result.NotHandled
        }
}
