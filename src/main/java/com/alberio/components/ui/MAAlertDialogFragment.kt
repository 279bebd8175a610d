/*
 * Shows an alert dialog drawn with Compose inside a DialogFragment. newInstance puts the resource
 * ids and the dismissible flag into the fragment's arguments bundle, stores the click lambdas as
 * plain fields, and then shows the fragment at once. When the dialog is created, the delegated
 * properties read those arguments back. A ComposeView then renders MAAlertDialog with them and
 * sends each button and dismiss event to the stored lambdas.
 */
package com.alberio.components.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alberio.components.ui.composables.MAAlertDialog
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.extensions.optionalArgument
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.toBundle

class MAAlertDialogFragment : DialogFragment() {

    /**
     * Optional ids are read from keys that newInstance writes only when the caller passed a
     * non-null value, so a missing key means the feature is absent.
     */
    private val imageResId by optionalArgument<Int>()

    private val titleResId by optionalArgument<Int>()

    /**
     * Required: newInstance always writes this key.
     */
    private val descriptionResId by argument<Int>()

    private val primaryButtonIconResId by optionalArgument<Int>()

    private val primaryButtonTextResId by argument<Int>()

    /**
     * Only dismisses by default, which is all a fragment rebuilt from its arguments after the
     * activity is recreated keeps; newInstance replaces it with a lambda that dismisses the dialog
     * before running the caller's action.
     */
    private var onPrimaryButtonClick: () -> Unit = { dismiss() }

    private val secondaryButtonIconResId by optionalArgument<Int>()

    private val secondaryButtonTextResId by argument<Int>()

    private var onSecondaryButtonClick: () -> Unit = { dismiss() }

    private var onDismiss: () -> Unit = { dismiss() }

    /**
     * Reads false when the key is missing.
     */
    private val dismissible: Boolean by argument(defaultValue = false)

    /**
     * Builds a Dialog subclass styled with the rounded dialog theme, and it fills in its own
     * content in onCreate.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(
        requireContext(),
        R.style.MATheme_RoundedDialog
    ) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(
                ComposeView(context).apply {
                    // Keeps the composition alive until the view tree's lifecycle is destroyed,
                    // not merely until the view is detached.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        MATheme {
                            // The event lambdas read the callback fields at click time rather than
                            // at composition time, so they invoke the lambdas newInstance assigned,
                            // or the dismissing defaults in a fragment rebuilt after recreation. A
                            // missing titleResId yields a null title.
                            MAAlertDialog(
                                icon = imageResId,
                                title = titleResId?.let { it.string() },
                                text = descriptionResId.string(),
                                primaryButtonText = primaryButtonTextResId.string(),
                                primaryButtonIcon = primaryButtonIconResId,
                                secondaryButtonText = secondaryButtonTextResId.string(),
                                secondaryButtonIcon = secondaryButtonIconResId,
                                onPrimaryButtonClick = { onPrimaryButtonClick.invoke() },
                                onSecondaryButtonClick = { onSecondaryButtonClick.invoke() },
                                onDismiss = { onDismiss.invoke() },
                                dismissable = dismissible
                            )
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Tag under which newInstance shows the fragment.
         */
        val TAG = "MAAlertDialogFragment"

        fun newInstance(
            manager: FragmentManager,
            imageResId: Int? = null,
            @StringRes titleResId: Int? = null,
            @StringRes descriptionResId: Int,
            @DrawableRes primaryButtonIconResId: Int? = null,
            @StringRes primaryButtonTextResId: Int,
            onPrimaryButtonClick: () -> Unit = { },
            @DrawableRes secondaryButtonIconResId: Int? = null,
            @StringRes secondaryButtonTextResId: Int,
            onSecondaryButtonClick: () -> Unit = { },
            dismissible: Boolean = false
        ): MAAlertDialogFragment {
            return MAAlertDialogFragment().apply {
                // Button actions close the dialog before running the caller's callback
                this.onPrimaryButtonClick = { dismiss().also { onPrimaryButtonClick() } }
                this.onSecondaryButtonClick = { dismiss().also { onSecondaryButtonClick() } }
                // Dismissing only closes the dialog. No caller callback is attached to it.
                this.onDismiss = { dismiss() }
                // Each key matches the name of the delegated property that reads it.
                this.arguments = mutableMapOf<String, Any>(
                    "descriptionResId" to descriptionResId,
                    "primaryButtonTextResId" to primaryButtonTextResId,
                    "secondaryButtonTextResId" to secondaryButtonTextResId,
                    "dismissible" to dismissible
                ).apply {
                    // Null optionals are skipped because this map's values are typed Any and
                    // cannot hold null.
                    titleResId?.let { put("titleResId", it) }
                    imageResId?.let { put("imageResId", it) }
                    primaryButtonIconResId?.let { put("primaryButtonIconResId", it) }
                    secondaryButtonIconResId?.let { put("secondaryButtonIconResId", it) }
                }.toBundle()
            }.apply {
                // Shows the fragment right away, so the caller gets back a fragment that is
                // already shown.
                show(manager, TAG)
            }
        }
    }
}
