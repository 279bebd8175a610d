/*
 * Collector wrapper that forwards only RtmNewInMessage values and drops all other values.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage

import kotlinx.coroutines.flow.FlowCollector

internal class OnStartRtmFilteredCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and any other message type fail this check. Passing values are emitted unchanged,
        // still typed as Any?.
        if(value is RtmNewInMessage) {
            collector.emit(value)
        }
    }
}
