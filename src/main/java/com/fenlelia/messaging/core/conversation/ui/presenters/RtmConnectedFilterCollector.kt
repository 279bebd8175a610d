/*
 * Type-checks each upstream value and passes RTM connected messages through unchanged, silently
 * discarding every other value, including null.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.RtmConnectedInMessage
import kotlinx.coroutines.flow.FlowCollector

// Forwards only RTM connected events.
class RtmConnectedFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value is RtmConnectedInMessage) downstream.emit(value)
  }
}
