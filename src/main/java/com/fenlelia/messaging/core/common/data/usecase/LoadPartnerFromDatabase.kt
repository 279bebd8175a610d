/*
 * Reads partner data through the repository, looking a partner up either by a conversation request
 * or by partner id.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.repository.PartnerRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

import kotlinx.coroutines.flow.Flow

/**
 * LoadPartnerFromDatabase
 *
 * is a class that loads partner info from database
 */
class LoadPartnerFromDatabase(
    private val partnerRepository: PartnerRepository
) {
    /**
     * Returns the repository's flow as is; its values are nullable, so collectors must handle
     * null.
     */
    fun execute(request: ConversationRequest): Flow<PartnerModel?> {
        return partnerRepository.getPartner(request)
    }

    fun execute(partnerId: Long): Flow<PartnerModel?> {
        return partnerRepository.getPartner(partnerId)
    }
}
