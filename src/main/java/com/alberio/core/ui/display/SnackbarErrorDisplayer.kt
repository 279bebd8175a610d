/*
 * Shows errors as a long, white-text Snackbar on the activity's root view, with rounded corners
 * and at most three lines. Constructor overrides take priority over call arguments: a fixed
 * message replaces any passed one, and the icon and action label come from resources. The title
 * argument is never used.
 */
package com.alberio.core.ui.display

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.alberio.core.R
import com.alberio.core.android.extensions.requireRootView
import com.alberio.core.android.extensions.setActionTextColorRes
import com.alberio.core.android.extensions.setIcon
import com.alberio.core.android.extensions.setMaxLines
import com.alberio.core.android.extensions.setRoundedCornersBackground
import com.alberio.core.android.extensions.textColor

public class SnackbarErrorDisplayer(
    private val overrideMessage: String? = null,
    private val overrideLength: Int? = null,
    @DrawableRes private val iconRes: Int? = null,
    @StringRes private val actionTextRes: Int? = null
) : ErrorDisplayer {

    private fun defaultMessage(withActivity: Activity) =
        withActivity.getString(R.string.dialog_message_generic_error)

    override fun displayError(withActivity: Activity, title: String?, message: String?, action: (() -> Unit)?) {
        // Message precedence is overrideMessage, then the call's message, then the generic error
        // string. For example, with no override and a null message, the generic string shows.
        Snackbar
            .make(withActivity.requireRootView(), overrideMessage ?: message ?: defaultMessage(withActivity), overrideLength ?: Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setMaxLines(3)
                // An action button appears only when a callback is given. It is labelled retry
                // unless actionTextRes replaces that label.
                action?.let {
                    setActionTextColorRes(R.color.white)
                    setAction(actionTextRes ?: R.string.dialog_action_retry) { action() }
                }
                iconRes?.run {
                    // If the drawable resolves to null, the icon step is skipped and the snackbar
                    // still shows.
                    AppCompatResources.getDrawable(withActivity, this)?.let { icon ->
                        setIcon(drawable = icon, colorFilter = ContextCompat.getColor(withActivity, R.color.white))
                    }
                }
            }
            .show()
    }

    public companion object {
        /** A snackbar with the error message of [messageRes]. */
        public fun show(withActivity: Activity, @StringRes messageRes: Int) {
            SnackbarErrorDisplayer().displayError(withActivity, null, withActivity.getString(messageRes), null)
        }
    }
}
