/*
 * Fills in missing fields of a conversation request from stored data. The conversation id, or the
 * item type and id, come from the first conversation the repository emits, and the partner id from
 * the first partner emitted. A request with nothing missing comes back unchanged.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.coroutines.flow.firstOrNull

/**
 * UseCase which is used to update ConversationRequest
 * or return it if is already updated
 * @param conversationRepository
 * @param partnerRepository
 */
class UpdateConversationRequest(
    private val conversationRepository: ConversationRepository,
    private val partnerRepository: PartnerRepository
) {
    suspend fun execute(requestParameter: ConversationRequest): ConversationRequest {
        var request = requestParameter
        if (request.hasNoConversationId || request.hasNoItemTypeAndItemId) {
            val conversation = conversationRepository.getConversationFromDatabase(request).firstOrNull()
            request = request.copyFromConversationModel(conversation)
        }
        // This check and the partner lookup use the original argument, not the copy built above;
        // when no partner is emitted, partnerId is set to null.
        if (requestParameter.hasNoPartnerId) {
            val partner = partnerRepository.getPartner(requestParameter).firstOrNull()
            request = request.copy(partnerId = partner?.userServerId)
        }
        return request
    }
}
