package com.alberio.adphotos.ui.dialogs

import android.app.Activity
import com.alberio.adphotos.R
import com.alberio.components.ui.dialogs.DialogBuilder

/** The photo stays: the server did not delete it. */
object ErrorDeletingPhotoDialog {
    fun show(activity: Activity) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.dialog_message_generic_error)
            setPositiveButton(R.string.ok, null)
        }.show()
    }
}
