package com.alberio.adrepeated.ui

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.pta.R

/** The older ad was renewed instead of publishing the repeated one: accepting closes the screen. */
object RepeatedAdRenewedDialog {
    fun show(activity: Activity) {
        DialogBuilder.get(activity).apply {
            setMessage(R.string.dialog_message_ad_renewed)
            setCancelable(false)
            setPositiveButton(R.string.dialog_button_accept) { _, _ -> activity.finish() }
        }.show()
    }
}
