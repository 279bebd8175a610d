package com.alberio.publishAd.ui.dialogs

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.pta.R

/**
 * Asks before leaving the ad insertion form; only the confirm button runs [onExitConfirmed].
 */
object PublishExitConfirmationDialog {
    fun show(activity: Activity, onExitConfirmed: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.dialog_message_publish_exit_confirm)
            setPositiveButton(R.string.dialog_button_exit_confirm) { _, _ -> onExitConfirmed() }
            setNegativeButton(R.string.dialog_button_cancel) { dialog, _ -> dialog.dismiss() }
            setCancelable(true)
        }.show()
    }
}
