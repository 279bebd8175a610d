/*
 * Asks the user to confirm a password change. Cancel dismisses the dialog, while accept hands
 * control to the caller's callback.
 */
package com.alberio.profileSettings.ui

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.profileSettings.R

object ChangePasswordDialog {
    fun show(
        activity: Activity,
        confirmChangeClicked: () -> Unit,
    ) {
        val dialog =
            DialogBuilder.get(activity).apply {
                setTitle(R.string.dialog_title_change_password)
                setMessage(R.string.dialog_message_change_password)
                setNegativeButton(R.string.dialog_button_cancel) { iDialog, _ ->
                    iDialog.dismiss()
                }
                // Unlike cancel, this handler does not call dismiss itself; it only runs the
                // caller's callback.
                setPositiveButton(R.string.dialog_button_accept) { _, _ ->
                    confirmChangeClicked()
                }
                // Cancelable, so closing it by back press never invokes the callback.
                setCancelable(true)
            }

        dialog.show()
    }
}
