/*
 * Shows a one-button Material alert dialog whose title, message and button label come from string
 * arguments in the fragment's Bundle. onCreate copies those arguments into the three fields, and
 * onCreateDialog, which runs later, reads the fields to build the dialog.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class MessagingDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args: Bundle? = this.arguments
        if (args != null) {
            title = args.getString("DIALOG_FRAGMENT_TITLE")
            message = args.getString("DIALOG_FRAGMENT_MESSAGE")
            buttonText = args.getString("DIALOG_FRAGMENT_BUTTON_TEXT")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity: FragmentActivity? = activity
        val dialogMessage: String? = message
        val dialogButtonText: String? = buttonText

        // Without an activity, a message or a button label, the plain base dialog is returned
        // instead. A null title alone does not stop the alert from being built.
        if (activity == null || dialogMessage == null || dialogButtonText == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        return MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(dialogMessage)
            .setPositiveButton(dialogButtonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
    }
}
