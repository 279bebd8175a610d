/*
 * Flow wrapper that applies the positive-value filter to each collection of the wrapped counter
 * flow.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnStartCounterFilteredFlow(
    private val flow: Flow<Long>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // A new filtering collector is created for each collect call, so every collector gets its
        // own filter over the upstream.
        flow.collect(OnStartCounterFilteredCollector(collector))
    }
}
