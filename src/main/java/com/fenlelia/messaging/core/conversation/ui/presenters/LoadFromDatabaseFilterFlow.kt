/*
 * Exposes a message-update flow that skips emissions lacking a diff result, routing every emission
 * through LoadFromDatabaseFilterCollector.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadFromDatabaseFilterFlow(
  private val source: Flow<UpdatedValues<MessageModel>>,
) : Flow<UpdatedValues<MessageModel>> {
  /**
   * The flow is cold: nothing runs until collect is called, and each collector starts its own
   * collection of source.
   */
  override suspend fun collect(collector: FlowCollector<UpdatedValues<MessageModel>>) {
    source.collect(LoadFromDatabaseFilterCollector(collector))
  }
}
