/*
 * Shows informational, success and error Snackbars on an activity's root view. All are
 * long-duration, with white text, a shared font, text size 16f and up to three lines. Each public
 * method builds its Snackbar, applies the same styling in an apply block, then calls show. They
 * differ only in text source (resource id, String or TextValue), background type, icon and action.
 * The navigation-component entry point first resolves an Activity through asActivity, which
 * accepts only a Fragment or an Activity.
 */
package com.alberio.core.ui.display

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.alberio.core.R
import com.alberio.core.android.extensions.SnackbarExtensions
import com.alberio.core.android.extensions.SnackbarType
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.android.extensions.requireRootView
import com.alberio.core.android.extensions.setAction
import com.alberio.core.android.extensions.setFontFamily
import com.alberio.core.android.extensions.setIcon
import com.alberio.core.android.extensions.setMaxLines
import com.alberio.core.android.extensions.setRoundedCornersBackground
import com.alberio.core.android.extensions.setTextSize
import com.alberio.core.android.extensions.textColor
import com.alberio.core.base.NavigationAwareComponent

public class SnackbarMessageDisplayer : MessageDisplayer {

    /**
     * Error variant that uses the ERROR background type and tints the given icon white.
     */
    public fun showErrorMessage(
        withActivity: Activity,
        messageResId: Int,
        iconResId: Int,
    ) {
        Snackbar.make(withActivity.requireRootView(), withActivity.getString(messageResId), Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity, SnackbarType.ERROR)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
                // When the drawable lookup yields null, no icon is set and the message still
                // shows.
                ContextCompat.getDrawable(withActivity, iconResId)?.let {
                    setIcon(drawable = it, colorFilter = ContextCompat.getColor(withActivity, R.color.white))
                }
            }
            .show()
    }

    /**
     * Plain message from a string resource, using the rounded background with no explicit type.
     */
    public fun showMessage(withActivity: Activity, resId: Int) {
        Snackbar.make(withActivity.requireRootView(), withActivity.getString(resId), Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
            }
            .show()
    }

    /**
     * Same as the resource-based showMessage, plus a white-tinted icon.
     */
    public fun showMessageWithIcon(
        withActivity: Activity,
        resId: Int,
        iconResId: Int
    ) {
        Snackbar.make(withActivity.requireRootView(), withActivity.getString(resId), Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
                ContextCompat.getDrawable(withActivity, iconResId)?.let {
                    setIcon(drawable = it, colorFilter = ContextCompat.getColor(withActivity, R.color.white))
                }
            }
            .show()
    }

    /**
     * Interface entry point that throws IllegalStateException when the component is neither a
     * Fragment nor an Activity.
     */
    override fun showMessageWithNavigationComponent(navigationAwareComponent: NavigationAwareComponent, text: TextValue) {
        // A Fragment that is not attached to an activity makes requireActivity throw here.
        val activity = navigationAwareComponent.asActivity()
        // The TextValue is resolved to a String through the getString extension on the activity.
        Snackbar.make(activity.requireRootView(), activity.getString(text), Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(activity)
                textColor(ContextCompat.getColor(activity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
            }
            .show()
    }

    /**
     * Success variant, identical to showErrorMessage except for the SUCCESS background type.
     */
    public fun showSuccessMessage(
        withActivity: Activity,
        messageResId: Int,
        iconResId: Int,
    ) {
        Snackbar.make(withActivity.requireRootView(), withActivity.getString(messageResId), Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity, SnackbarType.SUCCESS)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
                ContextCompat.getDrawable(withActivity, iconResId)?.let {
                    setIcon(drawable = it, colorFilter = ContextCompat.getColor(withActivity, R.color.white))
                }
            }
            .show()
    }

    /**
     * Overload for an already-resolved String, so no resource lookup happens.
     */
    public fun showMessage(withActivity: Activity, message: String) {
        Snackbar.make(withActivity.requireRootView(), message, Snackbar.LENGTH_LONG)
            .apply {
                setRoundedCornersBackground(withActivity)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
            }
            .show()
    }

    /**
     * Overload with an action button. The snackbar comes from SnackbarExtensions.make with a
     * TextValue rather than from Snackbar.make on the root view.
     */
    public fun showMessage(
        withActivity: Activity,
        message: TextValue,
        actionMessage: TextValue,
        actionCallback: () -> Unit
    ) {
        SnackbarExtensions.make(withActivity, message)
            .apply {
                setRoundedCornersBackground(withActivity)
                textColor(ContextCompat.getColor(withActivity, R.color.white))
                setFontFamily(R.font.font_rubik_medium)
                setMaxLines(3)
                setTextSize(16f)
                setAction(actionMessage, actionCallback)
                // The action label is tinted white to match the message text.
                setActionTextColor(ContextCompat.getColor(withActivity, R.color.white))
            }
            .show()
    }
}

/**
 * Maps a NavigationAwareComponent to its Activity. A Fragment yields its host through
 * requireActivity, an Activity yields itself, and anything else throws IllegalStateException with
 * no message.
 */
@Suppress("TooGenericExceptionThrown")
private fun NavigationAwareComponent.asActivity(): Activity {
    return when (this) {
        is Fragment -> requireActivity()
        is Activity -> this
        else -> throw IllegalStateException()
    }
}
