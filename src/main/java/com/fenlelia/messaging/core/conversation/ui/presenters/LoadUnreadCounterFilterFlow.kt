/*
 * Wraps an unread-counter Long flow so that each collection passes through
 * LoadUnreadCounterFilterCollector, which drops counts of zero or below.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadUnreadCounterFilterFlow(private val source: Flow<Long>) : Flow<Long> {
  override suspend fun collect(collector: FlowCollector<Long>) {
    source.collect(LoadUnreadCounterFilterCollector(collector))
  }
}
