package com.alberio.adphotos.ui.dialogs

import android.app.Activity
import com.alberio.adphotos.R
import com.alberio.components.ui.dialogs.DialogBuilder

/** Photos need the camera and gallery permissions, which were denied: the app's settings can grant them. */
object PhotosPermissionReminderDialog {
    fun show(activity: Activity, onGoToSettings: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.permissions_denied_message_gallery)
            setPositiveButton(R.string.permissions_denied_go_to_preferences) { _, _ -> onGoToSettings() }
            setNegativeButton(R.string.dialog_button_cancel, null)
        }.show()
    }
}
