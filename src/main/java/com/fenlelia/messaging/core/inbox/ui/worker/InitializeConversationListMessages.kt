/*
 * Loads messages for each stored conversation that is not yet marked initialized, then marks it,
 * saves it and fetches its message templates. The database flow is read only once. Conversations
 * are handled one at a time, in list order, with no parallel work.
 */
package com.fenlelia.messaging.core.inbox.ui.worker

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestFromConversationModel
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import kotlinx.coroutines.flow.firstOrNull

@Mockable
class InitializeConversationListMessages(
    private val inboxAgent: InboxAgent = MessagingUI.objectLocator.provideInboxAgent(),
    private val updateConversationDAO: UpdateConversationDAO = MessagingUI.objectLocator.provideUpdateConversationDAO(),
    private val getMessages: GetMessages = MessagingUI.objectLocator.provideGetMessages(),
    private val conversationRequestFromConversationModel:
        ConversationRequestFromConversationModel =
            MessagingUI.objectLocator.provideConversationRequestFromConversationModel(),
    private val getMessageTemplateList: GetMessageTemplateList =
        MessagingUI.objectLocator.provideGetMessageTemplateList(),
) {
    suspend fun execute() {
        // Only the flow's first emission is used. If the flow ends without emitting, the list is
        // empty and nothing runs. The map on a List is eager, so every side effect runs before
        // lastOrNull, whose value is discarded.
        inboxAgent
            .getConversationListFromDatabaseFlow()
            .firstOrNull()
            .orEmpty()
            .filter { it.initializedStatus != 1 }
            .map {
                val conversationRequest = conversationRequestFromConversationModel.execute(it)
                getMessages.execute(conversationRequest)
                // The flag is set only after getMessages returns, so a throw there leaves the
                // conversation unmarked for a later run. Any exception stops the remaining
                // conversations, and those already saved stay marked.
                it.initializedStatus = 1
                updateConversationDAO.execute(it)
                getMessageTemplateList.execute(conversationRequest, null)
            }.lastOrNull()
    }
}
