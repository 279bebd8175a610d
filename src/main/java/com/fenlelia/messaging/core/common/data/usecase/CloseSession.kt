package com.fenlelia.messaging.core.common.data.usecase

/**
 * Closes the messaging session.
 */
interface CloseSession {
    /**
     * Default does nothing, so implementers override only when they hold state to release.
     */
    fun closeSession() {}
}
