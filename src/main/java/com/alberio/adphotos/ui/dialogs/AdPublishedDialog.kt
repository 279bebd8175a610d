package com.alberio.adphotos.ui.dialogs

import android.app.Activity
import com.alberio.adphotos.R
import com.alberio.components.ui.dialogs.DialogBuilder

/** Tells a user without a session that the ad is published; accepting moves on. */
object AdPublishedDialog {
    fun show(activity: Activity, onAccept: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.label_ad_published_successfully)
            setCancelable(false)
            setPositiveButton(R.string.dialog_button_accept) { _, _ -> onAccept() }
        }.show()
    }
}
