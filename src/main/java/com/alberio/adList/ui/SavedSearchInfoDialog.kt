/*
 * A dialog that shows the first-saved-search info content in Compose, passing in an action
 * callback, a dismiss callback and whether notification permission is granted. newInstance creates
 * the dialog, sets its arguments and shows it in one call. It wraps the caller's callback so that
 * the dialog dismisses itself before running it.
 */
package com.alberio.adList.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alberio.adList.ui.compose.savedsearch.FirstSavedSearchDialogContent
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.toBundle

internal class SavedSearchInfoDialog : DialogFragment() {

    private val hasNotificationPermissionGranted by argument<Boolean>()
    /**
     * Set only by newInstance and not written to the arguments bundle, so an instance created any
     * other way keeps this empty lambda.
     */
    private var onActionClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MATheme {
                    FirstSavedSearchDialogContent(
                        onActionClick,
                        { dismiss() },
                        hasNotificationPermissionGranted
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "SavedSearchInfoDialog"
        fun newInstance(
            manager: FragmentManager,
            hasNotificationPermissionGranted: Boolean,
            onActionClick: () -> Unit
        ): SavedSearchInfoDialog {
            return SavedSearchInfoDialog().apply {
                this.onActionClick = {
                    dismiss()
                    onActionClick()
                }
                // The key string is the same as the name of the property that reads the argument
                // back.
                val bundle = mutableMapOf(
                    "hasNotificationPermissionGranted" to hasNotificationPermissionGranted
                ).toBundle()
                arguments = bundle
                // Shows immediately, so callers get back a dialog that is already committed to the
                // manager under TAG.
                show(manager, TAG)
            }
        }
    }
}
