/*
 * Turns the suspending data-source call into a fire-and-forget call. Each log call launches its
 * own coroutine on the given scope, which by default runs on the IO dispatcher.
 */
package com.fenlelia.messaging.core.logger.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SoftLoggerRepository(
    private val softLoggerDataSource: SoftLoggerDataSource,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    fun log(level: String, message: String, metadata: Map<String, String>) {
        scope.launch {
            try {
                softLoggerDataSource.log(level, message, metadata)
            } catch (error: Throwable) {
                Timber.d(error, "Error while sending log")
            }
        }
    }
}
