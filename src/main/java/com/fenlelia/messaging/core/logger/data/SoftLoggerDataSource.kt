/*
 * Suspending sink for soft-log entries, implemented by SoftLoggerApiClient.
 */
package com.fenlelia.messaging.core.logger.data

interface SoftLoggerDataSource {
    suspend fun log(level: String, message: String, metadata: Map<String, String>)
}
