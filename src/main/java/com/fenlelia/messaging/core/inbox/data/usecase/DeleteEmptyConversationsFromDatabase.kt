/*
 * Removes every locally stored conversation whose initializedStatus is 2. execute launches on the
 * injected scope and reads one snapshot of the repository's database conversation list. It
 * converts each matching conversation into a request and hands each request to the DAO.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestFromConversationModel
import com.fenlelia.messaging.core.inbox.data.InboxRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

public class DeleteEmptyConversationsFromDatabase(
    private val inboxRepository: InboxRepository,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val conversationRequestFromDatabase: ConversationRequestFromConversationModel,
    private val scope: CoroutineScope,
) {

    public fun execute(): Job {
        return scope.launch {
            // Only the first emission is read. A flow that ends without emitting yields an empty
            // list, so nothing is deleted.
            val conversations = inboxRepository.getConversationListFromDatabase().firstOrNull()
                .orEmpty()
                .filter { conversation ->
                    conversation.initializedStatus == 2
                }
                .map { conversationRequestFromDatabase.execute(it) }

            // Each deletion runs in its own child coroutine, so they run concurrently, and the
            // returned Job completes only after all of them finish.
            conversations.forEach { request ->
                launch { deleteConversationDAO.execute(request) }
            }
        }
    }
}
