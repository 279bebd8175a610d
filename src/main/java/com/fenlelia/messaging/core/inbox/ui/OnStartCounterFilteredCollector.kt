/*
 * Collector wrapper that forwards only positive counter values to the wrapped collector.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.FlowCollector

internal class OnStartCounterFilteredCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Zero and negative values are dropped: 0 is never forwarded, while 3 is forwarded
        // unchanged.
        if(value > 0) {
            collector.emit(value)
        }
    }
}
