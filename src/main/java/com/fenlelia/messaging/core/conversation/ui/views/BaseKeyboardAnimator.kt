/*
 * Keyboard resize base: creation switches the window to adjust-resize soft input mode. start
 * installs the subclass's insets listener on the decor view, replacing any set there. stop removes
 * it with null.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Base class for controlling full screen height animation according to keyboard's visibility
 */
abstract class BaseKeyboardAnimator(private val window: Window) {

    init {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    fun start() {
        window.decorView.setOnApplyWindowInsetsListener(insetsListener)
    }

    fun stop() {
        window.decorView.setOnApplyWindowInsetsListener(null)
    }

    abstract val insetsListener: View.OnApplyWindowInsetsListener
}
