/*
 * Fetches trust signals for a partner from the remote client and stores them locally, tagged with
 * the item and partner identifiers.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.TrustSignalsApiClient

class TrustSignalsRepository(
    private val databaseSource: DatabaseDataSource,
    private val apiClient: TrustSignalsApiClient,
) {
    /**
     * Only partnerId is sent to the client. itemId and itemType are used only by
     * populateTrustSignals, and the client's result is returned as it is.
     */
    suspend fun getTrustSignals(itemId: String, itemType: String, partnerId: String) = apiClient
        .getTrustSignals(partnerId)
        .also {
            databaseSource.populateTrustSignals(it, itemId, itemType, partnerId)
        }
}
