/*
 * Forwards partner updates to MessagingPartnerDAO and discards the affected-row counts. execute
 * returns the model it was given, not a row read back from the table.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

class UpdatePartnerDAO(private val partnerDao: MessagingPartnerDAO) {
    suspend fun execute(partnerModel: PartnerModel): PartnerModel {
        partnerDao.updatePartner(partnerModel)
        return partnerModel
    }

    suspend fun markAsBlocked(partnerId: String?, blocked: Boolean) {
        partnerDao.markAsBlocked(partnerId, blocked)
    }
}
