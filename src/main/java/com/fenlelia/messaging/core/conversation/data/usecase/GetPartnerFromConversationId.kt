/*
 * Passes the partner for a local conversation id through as a flow from the partner repository,
 * unchanged, so it emits null whenever the repository does.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import kotlinx.coroutines.flow.Flow

class GetPartnerFromConversationId(
        private val partnerRepository: PartnerRepository,
) {

    fun execute(conversationId: Long): Flow<PartnerModel?> =
            partnerRepository.getPartnerFromConversationId(conversationId)
}
