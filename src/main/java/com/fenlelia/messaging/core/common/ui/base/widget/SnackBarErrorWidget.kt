/*
 * Shows a message in a long Material snack bar on a fragment's root view, given a UiError through
 * the ErrorWidget contract, a string resource id or a ready string. Every path ends in
 * internalShowSnackBar, which shows nothing when the fragment is detached or has no activity or
 * view. An undo Runnable adds an undo action drawn in the undo colour.
 */
package com.fenlelia.messaging.core.common.ui.base.widget

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.error.ErrorWidget
import com.fenlelia.messaging.core.common.ui.base.error.UiError
import com.fenlelia.messaging.core.conversation.ui.renderers.ColorProviderWrapper
import com.google.android.material.snackbar.Snackbar

class SnackBarErrorWidget(private val fragment: Fragment) : ErrorWidget {

    private val colorProviderWrapper = ColorProviderWrapper()

    private fun internalShowSnackBar(resourceMessage: String, undoAction: Runnable?) {
        // Checked before the view is touched, so a call after the fragment has left its activity
        // is dropped silently.
        if (fragment.isDetached || fragment.activity == null) {
            return
        }

        val root = fragment.view
        if (root != null) {
            val snackBar = Snackbar.make(root, resourceMessage, Snackbar.LENGTH_LONG)
            undoAction?.let {
                snackBar.setAction(R.string.mc_undo_action) { undoAction.run() }
                fragment.activity?.also {
                    snackBar.setActionTextColor(colorProviderWrapper.getColor(it, R.color.mc_undo_color))
                }
            }
            snackBar.show()
        }
    }

    override fun showError(uiError: UiError) {
        // Only the message id is passed on, so errors never get an undo action.
        showSnackBar(uiError.errorMessageId)
    }

    /**
     * Gives Java callers a one-argument form; the id is resolved through the activity's resources
     * first, returning early when there is no activity.
     */
    @JvmOverloads
    fun showSnackBar(resourceMessage: Int, undoAction: Runnable? = null) {
        val resources = fragment.activity?.resources ?: return
        val error = resources.getString(resourceMessage)
        internalShowSnackBar(error, undoAction)
    }

    fun showSnackBar(resourceMessage: String, undoAction: Runnable? = null) {
        internalShowSnackBar(resourceMessage, undoAction)
    }
}

/**
 * Shows the message in a snack bar on this fragment's view, with an undo action when one is given.
 */
fun Fragment.showSnackBar(@StringRes resourceMessage: Int, undoAction: Runnable? = null) =
    SnackBarErrorWidget(this).showSnackBar(resourceMessage, undoAction)

fun Fragment.showSnackBar(resourceMessage: String, undoAction: Runnable? = null) =
    SnackBarErrorWidget(this).showSnackBar(resourceMessage, undoAction)
