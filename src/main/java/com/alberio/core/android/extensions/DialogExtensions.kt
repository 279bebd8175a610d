/*
 * Null-safe helpers for a dialog that may not have been created yet (a screen's loading dialog).
 */
package com.alberio.core.android.extensions

import android.app.Dialog
import timber.log.Timber

val Dialog?.isVisible: Boolean
    get() = this?.isShowing == true

/** Dismisses the dialog when it is showing; a window that is already gone is only logged. */
fun Dialog?.dismissSafely() {
    if (this?.isShowing != true) return
    try {
        dismiss()
    } catch (e: IllegalArgumentException) {
        Timber.w(e)
    }
}
