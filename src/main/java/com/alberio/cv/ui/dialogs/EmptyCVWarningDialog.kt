package com.alberio.cv.ui.dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Warns that a section of the CV is empty; confirming sends the CV as it is, cancelling goes back to filling it. */
object EmptyCVWarningDialog {

    fun show(context: Context, @StringRes messageRes: Int, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
