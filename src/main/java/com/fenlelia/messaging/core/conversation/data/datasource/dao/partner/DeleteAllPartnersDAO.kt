/*
 * Deletes every partner row and discards the deleted-row count the query returns.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

class DeleteAllPartnersDAO(private val partnerDao: MessagingPartnerDAO) {
    suspend fun execute() {
        partnerDao.deleteAllPartners()
    }
}
