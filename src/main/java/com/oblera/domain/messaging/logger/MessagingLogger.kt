/*
 * Stores every entry in the SoftLoggerRepository under the level's name. It also forwards the
 * entry to an optional external callback.
 */
package com.oblera.domain.messaging.logger

import com.oblera.domain.messaging.repositories.repository.SoftLoggerRepository

class MessagingLogger internal constructor(
    private val softLoggerRepository: SoftLoggerRepository,
    private val externalLogger: MessagingLoggerCallback?
) {

    fun log(
        level: MessagingLoggerCallback.Level,
        message: String,
        metadata: Map<String, String> = emptyMap()
    ) {
        softLoggerRepository.log(level.name, message, metadata)
        // Forward to the external logger only when the level reaches its configured priority
        if (externalLogger != null && level.priority >= externalLogger.level.priority) {
            // With the callback at Warn (1), an Info entry (0) is only stored and an Error entry
            // (2) is also forwarded.
            externalLogger.log(level, message, metadata)
        }
    }
}
