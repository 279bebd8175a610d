/*
 * Narrows an untyped flow to RtmConnectedInMessage values by filtering each collection through
 * RtmConnectedFilterCollector; the declared element type stays Any?.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RtmConnectedFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    source.collect(RtmConnectedFilterCollector(collector))
  }
}
