package com.alberio.adphotos.ui.dialogs

import android.app.Activity
import com.alberio.adphotos.R
import com.alberio.components.ui.dialogs.DialogBuilder

/** Finishing with no photo: add some now, or go on without them. */
object NoPhotosAddedWarningDialog {
    fun show(activity: Activity, onAddPhotos: () -> Unit, onExit: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.mafb_label_add_photos_callout)
            setPositiveButton(R.string.mafb_photo_picker_add_photos_button) { _, _ -> onAddPhotos() }
            setNegativeButton(R.string.button_publish_without_photos) { _, _ -> onExit() }
        }.show()
    }
}
