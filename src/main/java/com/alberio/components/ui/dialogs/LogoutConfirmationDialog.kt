/*
 * Asks the user to confirm logging out, using the shared DialogBuilder. Accept runs the given
 * listener and cancel only closes the dialog. The dialog is cancelable, so it can also be closed
 * without the listener running.
 */
package com.alberio.components.ui.dialogs

import com.alberio.components.ui.R
import com.alberio.core.base.ContextHolder

object LogoutConfirmationDialog {

    fun show(contextHolder: ContextHolder, confirmationListener: () -> Unit) {
        val dialogBuilder = DialogBuilder.get(contextHolder)
        dialogBuilder.apply {
            setTitle(R.string.dialog_title_logout_confirmation)
            setMessage(R.string.dialog_message_logout_confirmation)
            setPositiveButton(R.string.dialog_button_accept) { _, _ -> confirmationListener.invoke() }
            setNegativeButton(R.string.dialog_button_cancel) { dialog, _ -> dialog.dismiss() }
            setCancelable(true)
        }
        dialogBuilder.show()
    }
}
