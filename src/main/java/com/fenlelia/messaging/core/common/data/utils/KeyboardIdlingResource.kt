/*
 * Maps keyboard show and hide events to idle or busy, depending on whether the test expects the
 * keyboard to be shown.
 */
package com.fenlelia.messaging.core.common.data.utils

class KeyboardIdlingResource : BooleanIdlingResource("Keyboard Shown") {
    private var isKeyboardShown: Boolean? = null
    /**
     * With the default false, hiding the keyboard makes the resource idle and showing it makes it
     * busy; true reverses this.
     */
    var idlingWhenKeyboardShown: Boolean = false

    // Idle when the keyboard is in the expected state, busy otherwise
    fun keyboardHide() {
        isKeyboardShown = false
        if (!idlingWhenKeyboardShown) {
            this.stop()
        } else {
            this.working()
        }
    }

    fun keyboardShown() {
        isKeyboardShown = true
        if (idlingWhenKeyboardShown) {
            this.stop()
        } else {
            this.working()
        }
    }
}
