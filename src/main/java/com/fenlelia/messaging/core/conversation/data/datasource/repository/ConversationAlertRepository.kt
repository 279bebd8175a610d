/*
 * Deletes a conversation alert on the server, then records the same conversation and alert IDs in
 * the local database.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.conversationalert.ConversationAlertApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource

class ConversationAlertRepository(
    private val databaseSource: DatabaseDataSource,
    private val apiClient: ConversationAlertApiClient,
) {

    suspend fun deleteAlert(
        userId: String,
        conversationId: String,
        alertId: String,
    ): Boolean {
        // An exception here ends the method before the database write, so true is returned only
        // after both steps finish.
        apiClient.deleteAlert(
            userId = userId,
            conversationId = conversationId,
            alertId = alertId
        )
        databaseSource.populateConversationAlert(
            conversationId = conversationId,
            alertId = alertId
        )
        return true
    }
}
