package com.alberio.core.android.extensions

import android.view.View

/**
 * Shows the view when the condition holds and hides it (GONE) otherwise.
 */
fun View.showOrHide(show: Boolean) {
    if (show) show() else hide()
}
