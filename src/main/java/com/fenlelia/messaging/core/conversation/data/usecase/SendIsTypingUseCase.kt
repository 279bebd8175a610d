/*
 * Sends a typing on/off signal to the other participant of a stored conversation. It reads the
 * conversation once from the database, takes the item id and the other user's jid from it, and
 * hands both to the real-time agent; errors become a failure Result.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.RtmAgent
import com.fenlelia.messaging.core.common.data.utils.ItemInformationExtractor
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

/**
 * UseCase which is used to send is typing event to other user
 * @param rtmAgent
 * @param itemInformationExtractor
 * @param loadConversationFromDatabase
 */
class SendIsTypingUseCase(
    private val rtmAgent: RtmAgent,
    private val itemInformationExtractor: ItemInformationExtractor,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(request: ConversationRequest, isTyping: Boolean): Result<Unit> {
        return try {
            // Only the first value the flow emits is used; an empty flow gives null, so nothing is
            // sent.
            val conversation = loadConversationFromDatabase.execute(request).firstOrNull()
            val itemId = conversation?.let { itemInformationExtractor.itemId(it) }
            val otherUserJid = conversation?.jid()

            // If either value is missing, the signal is skipped but the call still returns
            // success.
            if (otherUserJid != null && itemId != null) {
                rtmAgent.sendTyping(otherUserJid, itemId, isTyping)
            }

            Result.success(Unit)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
