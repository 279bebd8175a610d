/*
 * Keeps one load-more request in flight per conversation, matched by id, in a list that can be
 * read and changed from several threads. execute registers the conversation and asks the inbox
 * agent for more. The caller must then call succeeded or failed to clear the entry; succeeded also
 * marks the model as exhausted and persists that.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import java.util.concurrent.CopyOnWriteArrayList

class GetMoreConversationList(
    private val inboxAgent: InboxAgent,
    private val updateConversationDAO: UpdateConversationDAO,
) {
    var conversationModelList = CopyOnWriteArrayList<ConversationModel>()

    suspend fun execute(conversationModel: ConversationModel): Boolean {
        // A conversation already pending returns false without a second request.
        if (isPending(conversationModel)) return false

        conversationModelList.add(conversationModel)
        return inboxAgent.moreConversationList()
    }

    fun isPending(conversationModel: ConversationModel): Boolean =
        conversationModelList.any { it.id == conversationModel.id }

    fun failed(conversationModel: ConversationModel) {
        conversationModelList.remove(conversationModel)
    }

    suspend fun succeeded(conversationModel: ConversationModel) {
        // Set before persisting, so callers that check this flag stop asking for more.
        conversationModel.shouldLoadMoreConversations = false
        conversationModelList.remove(conversationModel)
        updateConversationDAO.conversationShouldNotLoadMore(conversationModel)
    }
}
