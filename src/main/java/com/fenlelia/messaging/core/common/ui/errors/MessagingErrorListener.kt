package com.fenlelia.messaging.core.common.ui.errors

/**
 * Used to notify somebody about an error occurred in Messaging.
 */
interface MessagingErrorListener {
    /**
     * Receives the raw throwable, not a wrapped MessagingException.
     */
    fun onError(error: Throwable)
}
