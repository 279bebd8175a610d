package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import kotlinx.coroutines.flow.firstOrNull

class InsertPartnerDAO(
    val partnerDao: MessagingPartnerDAO
) {
    /**
     * Returns the stored row when the insert went in, and falls back to the given model if the
     * flow has no row.
     */
    suspend fun execute(partnerModel: PartnerModel): PartnerModel {
        val id = partnerDao.insertPartner(partnerModel)
        // Under IGNORE a duplicate userServerId yields -1, so this lookup finds nothing and the
        // unsaved model comes back with id 0.
        return partnerDao.getPartner(id).firstOrNull() ?: partnerModel
    }
}
