/*
 * Sends every log entry to the remote soft-logger repository. It then passes the entry to an
 * optional host-supplied callback only when the entry's level meets that callback's threshold.
 */
package com.fenlelia.messaging.core.logger

import com.fenlelia.messaging.core.logger.data.SoftLoggerRepository

class MessagingLogger(
    private val softLoggerRepository: SoftLoggerRepository,
    private val externalLogger: MessagingLoggerCallback?
) {
    fun log(
        level: MessagingLoggerCallback.Level,
        message: String,
        metadata: Map<String, String> = emptyMap()
    ) {
        softLoggerRepository.log(level.name, message, metadata)

        externalLogger?.let { nonNullExternalLogger ->
            if (level.priority >= nonNullExternalLogger.level.priority) {
                nonNullExternalLogger.log(level, message, metadata)
            }
        }
    }
}
