/*
 * Shows a Material confirmation dialog asking whether to close an integration view, and reports
 * the user's choice to the parent fragment. onAttach binds the parent fragment as the listener
 * before any dialog is built. The positive button calls onConfirmationDialogDismissed. The
 * negative button closes this dialog and then calls onConfirmationDialogAborted. The fragment must
 * be shown as a child of a fragment that implements IntegrationDismissListener.
 */
package com.fenlelia.messaging.core.integration.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.fenlelia.messaging.core.MessagingResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

public class MessagingIntegrationDismissConfirmationDialogFragment : DialogFragment() {

    private lateinit var integrationWebViewFragment: IntegrationDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the parent does not implement the interface, the cast's ClassCastException is
            // rethrown with a message naming the required interface.
            integrationWebViewFragment = parentFragment as IntegrationDismissListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement IntegrationDismissListener interface")
        }
    }

    /**
     * When there is no activity, the base dialog is returned, which has no buttons, so the
     * listener is never called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            val builder = MaterialAlertDialogBuilder(it).apply {
                setTitle(
                    getString(
                        MessagingResources.string.mc_integration_modal_dismiss_dialog_title
                    )
                )
                setMessage(
                    getString(
                        MessagingResources.string.mc_integration_modal_dismiss_dialog_message
                    )
                )
                setPositiveButton(
                    getString(
                        MessagingResources.string.mc_integration_modal_dismiss_dialog_positive
                    )
                ) { dialog, _ -> handleDismiss(dialog) }
                setNegativeButton(
                    getString(
                        MessagingResources.string.mc_integration_modal_dismiss_dialog_negative
                    )
                ) { dialog, _ -> handleAbort(dialog) }
            }
            builder.create()
        } ?: super.onCreateDialog(savedInstanceState)

    private fun handleDismiss(dialog: DialogInterface) {
        integrationWebViewFragment.onConfirmationDialogDismissed()
    }

    /**
     * Dismisses this fragment before notifying, so the listener runs after the close has been
     * requested.
     */
    private fun handleAbort(dialog: DialogInterface) {
        this.dismiss()
        integrationWebViewFragment.onConfirmationDialogAborted()
    }

    /**
     * Callbacks the parent fragment gets for the two button choices.
     */
    public interface IntegrationDismissListener {
        public fun onConfirmationDialogDismissed()
        public fun onConfirmationDialogAborted()
    }
}
