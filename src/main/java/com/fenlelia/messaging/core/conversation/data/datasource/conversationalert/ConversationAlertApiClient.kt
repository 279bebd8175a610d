/*
 * Deletes one alert of a conversation through the REST interface and reports the outcome as a
 * Boolean instead of throwing.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.conversationalert

import java.util.concurrent.CancellationException

class ConversationAlertApiClient(
    private val conversationAlertApiRest: ConversationAlertApiRest,
) {
    /**
     * Any failure, such as a Retrofit HTTP or network error, yields false, but
     * CancellationException is rethrown so the calling coroutine still stops.
     */
    suspend fun deleteAlert(
        userId: String,
        conversationId: String,
        alertId: String,
    ) : Boolean =
        runCatching {
            conversationAlertApiRest.deleteConversationAlert(userId, conversationId, alertId)
        }.fold(
            onSuccess = { true },
            onFailure = { exception ->
                if (exception is CancellationException)
                    throw exception
                false
            },
        )
}
