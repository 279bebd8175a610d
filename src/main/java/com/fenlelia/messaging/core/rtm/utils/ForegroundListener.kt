package com.fenlelia.messaging.core.rtm.utils

/**
 * Interface for listening to a change in the application status.
 */
internal interface ForegroundListener {
    /**
     * May be called repeatedly without a background call in between.
     */
    fun foreground()

    fun background()
}
