package com.alberio.core

/**
 * A screen part that handles the back button itself; true when it consumed the press.
 */
interface BackButtonAwareComponent {
    fun onBackButtonPressed(): Boolean
}
