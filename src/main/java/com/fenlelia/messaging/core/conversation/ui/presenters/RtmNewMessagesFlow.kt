/*
 * Narrows a flow of arbitrary objects to its RtmNewInMessage elements. Every other element is
 * dropped, and matches are forwarded in their original order.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RtmNewMessagesFlow(private val flow: Flow<Any>) : Flow<RtmNewInMessage> {
    override suspend fun collect(collector: FlowCollector<RtmNewInMessage>) {
        flow.collect { message ->
            if (message is RtmNewInMessage) {
                collector.emit(message)
            }
        }
    }
}
