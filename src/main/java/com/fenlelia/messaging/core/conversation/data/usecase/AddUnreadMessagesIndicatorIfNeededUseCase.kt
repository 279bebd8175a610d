package com.fenlelia.messaging.core.conversation.data.usecase

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.ui.AdapterDiffCallback

/**
 * Puts an unread-messages indicator above the oldest of the incoming unread messages at the head of
 * the list (the list is newest first). The message it marks is chosen on the first load and kept,
 * so the indicator stays in place as those messages are read. Returns the list to show and the
 * indicator's index, or -1 when there is none.
 */
class AddUnreadMessagesIndicatorIfNeededUseCase(private val isActive: Boolean) {

    private var firstUnreadMessageServerId: String? = null

    fun getFirstUnreadMessageServerId(): String = firstUnreadMessageServerId.orEmpty()

    fun setFirstUnreadMessageServerId(serverId: String?) {
        firstUnreadMessageServerId = serverId?.takeIf { it.isNotEmpty() }
    }

    operator fun invoke(
        updatedValues: UpdatedValues<MessageModel>,
        messagesInView: List<MessageModel>,
        isFirstLoad: Boolean
    ): Pair<UpdatedValues<MessageModel>, Int> {
        if (!isActive) return updatedValues to -1
        val messages = updatedValues.items.filter { it.type != UNREAD_INDICATOR_TYPE }
        if (firstUnreadMessageServerId == null && isFirstLoad) {
            firstUnreadMessageServerId = messages.takeWhile { it.isDirectionIn && it.isNonRead }
                .lastOrNull()?.messageServerId
        }
        val markedIndex = messages.indexOfFirst {
            it.messageServerId != null && it.messageServerId == firstUnreadMessageServerId
        }
        if (markedIndex < 0) return updatedValues to -1
        val items = messages.toMutableList().apply {
            add(markedIndex + 1, MessageModel(type = UNREAD_INDICATOR_TYPE, id = UNREAD_INDICATOR_ID))
        }
        return UpdatedValues(items, DiffUtil.calculateDiff(AdapterDiffCallback(messagesInView, items))) to markedIndex + 1
    }

    companion object {
        const val UNREAD_INDICATOR_TYPE = "UNREAD_INDICATOR"
        const val UNREAD_INDICATOR_ID = Long.MIN_VALUE
    }
}
