/*
 * Loads older messages before a given message id, working out the conversation's server id first.
 * The work runs in the injected scope through async while the caller suspends on await. The mutex
 * makes calls on one instance run one after another.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Mockable
open class GetPreviousMessages(
        private val conversationRepository: ConversationRepository,
        private val messagingAgent: MessagingAgent,
        private val scope: CoroutineScope,
) {

    /**
     * Every execute call on this instance shares this lock, so lookups and agent calls from
     * overlapping calls never run concurrently.
     */
    private val mutex = Mutex()

    open suspend fun execute(messageId: Long, request: ConversationRequest): Result<Boolean> =
            scope.async {
                mutex.withLock {
                    // The request's own conversation id is used first. If it is absent, the stored
                    // conversation's server id is used. If neither exists, the result is false and
                    // the agent is not called.
                    val conversationId =
                            request.conversationId
                                    ?: conversationRepository
                                            .getConversationFromDatabase(request)
                                            .firstOrNull()
                                            ?.conversationServerId
                                    ?: return@withLock Result.success(false)
                    requireCatching {
                        messagingAgent.getPreviousMessages(conversationId, messageId)
                    }
                }
            }.await()
}
