package com.alberio.adphotos.ui.dialogs

import android.app.Activity
import com.alberio.adphotos.R
import com.alberio.components.ui.dialogs.DialogBuilder

/** The ad's photos could not be read: the only way on is to leave the screen. */
object AdPhotosBlockingError {
    fun show(activity: Activity, onAccept: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setTitle(R.string.generic_error_title)
            setMessage(R.string.dialog_message_generic_error)
            setCancelable(false)
            setPositiveButton(R.string.dialog_button_accept) { _, _ -> onAccept() }
        }.show()
    }
}
