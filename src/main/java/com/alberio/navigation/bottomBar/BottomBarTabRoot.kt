package com.alberio.navigation.bottomBar

/**
 * Implemented by a screen that serves as the root of a bottom bar tab, so that the
 * containing screen can trigger events on it.
 */
interface BottomBarTabRoot {

    /**
     * Makes the root screen scroll back to the top of its content.
     */
    fun scrollToTop()
}
