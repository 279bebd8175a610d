/*
 * Shows a modal confirmation for a password change, with a message formatted with the user's
 * email; the OK button only dismisses it.
 */
package com.alberio.profileSettings.ui

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.profileSettings.R

object ChangePasswordConfirmationDialog {
    fun show(
        activity: Activity,
        userEmail: String,
    ) {
        val dialog =
            DialogBuilder.get(activity).apply {
                setTitle(R.string.dialog_title_change_password_confirmed)
                setMessage(activity.getString(R.string.dialog_message_change_password_confirmed, userEmail))
                setPositiveButton(R.string.dialog_button_ok) { iDialog, _ ->
                    iDialog.dismiss()
                }
                // Not cancelable, so the user has to press OK to close it.
                setCancelable(false)
            }

        dialog.show()
    }
}
