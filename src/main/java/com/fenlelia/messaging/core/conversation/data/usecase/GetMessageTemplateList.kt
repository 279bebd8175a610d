/*
 * Fetches message templates for a conversation, but only when the feature flag given at
 * construction is on. It reads the stored conversation, the partner and the newest message that
 * has a server id. It then builds one MessageTemplateRequest from them, plus the current user id,
 * the optional template id and the configured language, and passes it to the repository. The
 * repository's Boolean comes back as Result.success; any non-cancellation error comes back as
 * Result.failure.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetNewestMessageWithServerIdDAO
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessageTemplateRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull

class GetMessageTemplateList(
    private val messageTemplateRepository: MessageTemplateRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val newestMessageWithServerIdDAO: GetNewestMessageWithServerIdDAO,
    private val messageTemplateLanguage: String?,
    private val isActiveMessageTemplate: Boolean,
) {
    /**
     * Each missing prerequisite short-circuits to success(false) rather than failure, so callers
     * can't tell "disabled or not found" from a repository answer of false.
     */
    suspend fun execute(conversationRequest: ConversationRequest, templateId: String?): Result<Boolean> {
        return try {
            if (!isActiveMessageTemplate) return Result.success(false)
            // Only the first emission of each loader flow is taken; an empty flow or a null first
            // value ends the call with success(false).
            val conversation = loadConversationFromDatabase.execute(conversationRequest).firstOrNull() ?: return Result.success(false)
            val partner = loadPartnerFromDatabase.execute(conversationRequest).firstOrNull() ?: return Result.success(false)
            // The lookup uses a new request built from the conversation's server id, not the
            // caller's request. A null result just leaves messageId null in the template request.
            val lastMessage = newestMessageWithServerIdDAO.execute(ConversationRequest(conversation.conversationServerId))

            // The category ids are sent as null rather than as an empty value whenever the
            // imported isNotEmpty check is false.
            Result.success(
                messageTemplateRepository.getMessageTemplateList(
                    getUserIdUseCase.invoke(),
                    MessageTemplateRequest(
                        itemId = conversation.itemId,
                        itemType = conversation.itemType,
                        partnerId = partner.userServerId,
                        conversationId = conversation.conversationServerId,
                        messageId = lastMessage?.messageServerId,
                        itemCategoryIds = conversation.itemCategoryIds.takeIf { it.isNotEmpty() },
                        itemOwnerId = conversation.itemOwnerId,
                        itemOwnerType = conversation.itemOwnerType,
                        templateId = templateId,
                        language = messageTemplateLanguage,
                    )
                )
            )
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown so that it propagates instead of being wrapped
            // into a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
