/*
 * Chat operations for an ad and buyer pair: opening contact and reading the channel's transaction
 * details.
 */
package com.alberio.domain.messagingstream

import com.alberio.domain.messagingstream.model.ChannelTransactionDetails

interface StreamRepository {
    suspend fun contact(adId: String, buyerId: String, initialMessage: String?, readOnly: Boolean = false): String
    suspend fun getChannelTransactionDetails(adId: String, buyerId: String, ): Result<ChannelTransactionDetails>
}
