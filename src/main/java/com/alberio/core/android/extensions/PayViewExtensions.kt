package com.alberio.core.android.extensions

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Runs action when the keyboard's Done key is pressed in this field. */
fun TextView.onActionDoneClick(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}
