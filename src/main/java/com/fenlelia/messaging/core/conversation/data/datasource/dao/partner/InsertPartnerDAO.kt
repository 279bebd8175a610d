package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import kotlinx.coroutines.flow.firstOrNull

class InsertPartnerDAO(
    val partnerDao: MessagingPartnerDAO
) {
    /**
     * Returns the stored row, the one already stored for the same userServerId when the insert was
     * ignored, and falls back to the given model if the flow has no row.
     */
    suspend fun execute(partnerModel: PartnerModel): PartnerModel {
        val id = partnerDao.insertPartner(partnerModel)
        // Under IGNORE a duplicate userServerId yields -1, so the existing row is then looked up by
        // its userServerId.
        return partnerDao.getPartner(id).firstOrNull()
            ?: partnerDao.getPartner(partnerModel.userServerId).firstOrNull() ?: partnerModel
    }
}
