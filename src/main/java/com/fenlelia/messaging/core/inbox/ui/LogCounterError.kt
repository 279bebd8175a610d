/*
 * Writes a fixed debug line under the MESSAGING_TAG tag when the counter fails.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal suspend fun logCounterError(
    collector: FlowCollector<Long>,
    e: Throwable
) {
    // Neither the collector nor the exception is used, so nothing is emitted and the error's
    // details are not logged.
    Timber.tag("MESSAGING_TAG").d("Error getting counter")
}
