/*
 * Retrofit definition of the HTTP DELETE that removes an alert, addressed by user, conversation
 * and alert ids in the path.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.conversationalert

import retrofit2.http.DELETE
import retrofit2.http.Path

interface ConversationAlertApiRest {
    @DELETE("api/hal/{userId}/conversations/{conversationId}/alerts/{alertId}")
    suspend fun deleteConversationAlert(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String,
        @Path(ALERT_ID) alertId: String,
    )

    /**
     * Each value must equal a placeholder name in the URL template, or Retrofit rejects the
     * method.
     */
    private companion object {
        private const val USER_ID = "userId"
        private const val CONVERSATION_ID = "conversationId"
        private const val ALERT_ID = "alertId"
    }
}
