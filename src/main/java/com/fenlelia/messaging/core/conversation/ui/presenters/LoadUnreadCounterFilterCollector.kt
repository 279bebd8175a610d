/*
 * Filters counter values by their numeric size, so the downstream collector sees only counts above
 * zero.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.FlowCollector

// Forwards only positive unread counters.
class LoadUnreadCounterFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Because of the conversion to Long, zero and negative counts are dropped, and a non-Number
    // value fails the cast.
    if ((value as Number).toLong() > 0L) downstream.emit(value)
  }
}
