package com.fenlelia.messaging.core.rtm.utils

/**
 * Interface to check whether the app is in the foreground or not.
 */
internal interface ForegroundChecker {
    /**
     * Listeners are kept for the checker's lifetime; there is no removal.
     */
    fun addListener(listener: ForegroundListener)

    fun setForeground(isForeground: Boolean)

    fun isForeground(): Boolean
}
