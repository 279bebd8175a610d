/*
 * Tells an activity when the soft keyboard opens or closes: the window's insets are read on each
 * layout pass, and the listener is called only when the visibility changes.
 */
package com.alberio.core.android.extensions

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Activity.onKeyboardVisibilityChanged(onChange: (isVisible: Boolean) -> Unit) {
    val rootView = window.decorView
    var wasVisible: Boolean? = null
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val isVisible = ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (isVisible != wasVisible) {
            wasVisible = isVisible
            onChange(isVisible)
        }
    }
}
