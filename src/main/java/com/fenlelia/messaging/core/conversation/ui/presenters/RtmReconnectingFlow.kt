/*
 * Narrows a flow of arbitrary objects to its RtmReconnectingMessage elements. Every other element
 * is dropped silently, and matches are forwarded in their original order.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.RtmReconnectingMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RtmReconnectingFlow(private val flow: Flow<Any>) : Flow<RtmReconnectingMessage> {
    override suspend fun collect(collector: FlowCollector<RtmReconnectingMessage>) {
        flow.collect { message ->
            if (message is RtmReconnectingMessage) {
                collector.emit(message)
            }
        }
    }
}
