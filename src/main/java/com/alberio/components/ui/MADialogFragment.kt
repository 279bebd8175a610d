/*
 * Shows a modal dialog with an image, a title, a description and two full-width buttons, drawn in
 * Compose as an MADialog inside an AlertDialog. newInstance creates the fragment, stores the
 * resource ids as Bundle arguments, wraps both callbacks and shows the dialog at once through the
 * given FragmentManager. onCreateDialog reads those ids back through the argument delegates and
 * builds the content. Button taps go through the acceptCallback and cancelCallback fields.
 */
package com.alberio.components.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MADialog
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.extensions.optionalArgument
import com.alberio.core.android.extensions.toBundle
import com.alberio.core.android.extensions.toTextValue

class MADialogFragment : DialogFragment() {

    companion object {
        /**
         * Tag passed to show, so the shown dialog can be looked up with findFragmentByTag(TAG).
         */
        val TAG = "MADialogFragment"

        /**
         * Returns a fragment that is already shown, so callers must not call show again;
         * imagePainter must be a resource id that painterResource can load.
         */
        fun newInstance(
            manager: FragmentManager,
            imagePainter: Int,
            @StringRes title: Int,
            @StringRes description: Int,
            acceptIcon: Int? = null,
            accept: Int,
            acceptCallback: () -> Unit = { },
            cancel: Int,
            cancelCallback: () -> Unit = { },
        ): MADialogFragment {
            // Callbacks are plain fields rather than arguments, so they are not saved in the
            // Bundle; a fragment the system recreates from its arguments keeps the default
            // lambdas, which only dismiss the dialog.
            return MADialogFragment().apply {
                // Both buttons dismiss the dialog before running the caller's callback
                this.acceptCallback = {
                    dismiss()
                    acceptCallback()
                }
                this.cancelCallback = {
                    dismiss()
                    cancelCallback()
                }
                arguments = mutableMapOf<String, Any?>(
                    "imagePainter" to imagePainter,
                    "title" to title,
                    "description" to description,
                    "accept" to accept,
                    "cancel" to cancel,
                ).apply {
                    // The key is written only for a non-null icon, so a dialog without an accept
                    // icon has no "acceptIcon" entry at all.
                    acceptIcon?.let { this["acceptIcon"] = it }
                }.toBundle()
            }.also {
                // show commits a fragment transaction, so calling newInstance after the host has
                // saved its state throws IllegalStateException.
                it.show(manager, TAG)
            }
        }
    }

    private val imagePainter by argument<Int>()
    private val title by argument<Int>()
    private val description by argument<Int>()
    @VisibleForTesting
    internal val acceptIcon by optionalArgument<Int>()
    @VisibleForTesting
    internal val accept by argument<Int>()
    /**
     * Default for a fragment not built by newInstance; tapping accept then only closes the dialog.
     */
    var acceptCallback: () -> Unit = { dismiss() }
    @VisibleForTesting
    internal val cancel by argument<Int>()
    var cancelCallback: () -> Unit = { dismiss() }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().run {
            ComposeView(this).apply {
                // Keeps the composition alive until the dialog's view tree lifecycle is destroyed,
                // rather than disposing it when the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MADialog(
                        imagePainter = painterResource(imagePainter),
                        title = title.string(),
                        text = description.string(),
                        actions = {
                            MAButton(
                                modifier = Modifier.fillMaxWidth(),
                                value = accept.toTextValue(),
                                icon = acceptIcon,
                                style = MAButtonStyles.fullPrimary,
                                onClick = { acceptCallback() },
                            )
                            MAButton(
                                modifier = Modifier.fillMaxWidth(),
                                value = cancel.toTextValue(),
                                style = MAButtonStyles.fullNeutral,
                                onClick = { cancelCallback() },
                            )
                        },
                    )
                }
            }
        }.let {
            // The builder gets no title or buttons, so everything the user sees and taps comes
            // from the ComposeView set here.
            AlertDialog.Builder(requireContext())
                .setView(it)
                .create()
        }
    }
}
