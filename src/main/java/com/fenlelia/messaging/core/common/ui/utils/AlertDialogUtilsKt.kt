/*
 * Shows dialog fragments through a given fragment manager. showOkDialog builds a
 * MessagingDialogFragment whose arguments carry the title, message and button text under the
 * DIALOG_FRAGMENT_* keys, then shows it.
 */
@file:JvmName("AlertDialogUtilsKt")

package com.fenlelia.messaging.core.common.ui.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun showIntegrationCloseDialog(
    childFragmentManager: FragmentManager,
    dialogFragment: DialogFragment
) {
    // The tag is the runtime class name of the passed fragment, so a subclass gets its own tag,
    // not DialogFragment's.
    dialogFragment.show(
        childFragmentManager,
        dialogFragment::class.java.name
    )
}

/**
 * Java callers may omit title; it is then stored as null in the bundle.
 */
@JvmOverloads
fun showOkDialog(
    childFragmentManager: FragmentManager,
    message: String,
    buttonText: String,
    title: String? = null
) {
    MessagingDialogFragment().apply {
        arguments = Bundle().apply {
            putString(DIALOG_FRAGMENT_TITLE, title)
            putString(DIALOG_FRAGMENT_MESSAGE, message)
            putString(DIALOG_FRAGMENT_BUTTON_TEXT, buttonText)
        }
    }.also { messagingDialogFragment ->
        messagingDialogFragment.show(
            childFragmentManager,
            MessagingDialogFragment::class.java.name
        )
    }
}
