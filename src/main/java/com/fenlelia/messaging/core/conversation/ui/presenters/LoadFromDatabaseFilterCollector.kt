/*
 * Sits between an upstream flow and its collector and passes each kept value through as the same
 * object, without transforming it.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that carry a diff result.
class LoadFromDatabaseFilterCollector<T : Any?>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is null or not an UpdatedValues fails the cast and throws, despite the generic
    // T.
    if ((value as UpdatedValues<*>).hasDiffResult) downstream.emit(value)
  }
}
