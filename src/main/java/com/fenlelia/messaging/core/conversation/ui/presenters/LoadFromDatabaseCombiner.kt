/*
 * Acts as a suspend accumulator that folds each newly loaded message list into the running
 * UpdatedValues, so an adapter gets both the new items and their change set.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.ui.AdapterDiffCallback

// Combines the previous values with a new list, computing the diff between them.
internal class LoadFromDatabaseCombiner : suspend (UpdatedValues<MessageModel>, List<MessageModel>) -> UpdatedValues<MessageModel> {
  /**
   * The old items are read from p1 and p2 becomes the stored list; DiffUtil.calculateDiff runs
   * synchronously on the calling coroutine's thread.
   */
  override suspend fun invoke(p1: UpdatedValues<MessageModel>, p2: List<MessageModel>): UpdatedValues<MessageModel> = UpdatedValues<MessageModel>(p2, DiffUtil.calculateDiff(AdapterDiffCallback(p1.items, p2)))
}
