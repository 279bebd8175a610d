package com.fenlelia.trust.feedback.input.ui

/**
 * Fired when the comment screen asks for navigation to stop.
 */
internal fun interface OnDisableNavigationListener {
    /**
     * Called when the navigation needs to be disabled.
     */
    fun onDisableNavigation()
}
