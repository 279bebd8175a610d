/*
 * Forwards auto-reply configuration reads and saves for a user straight to the REST interface,
 * adding no logic of its own.
 */
package com.fenlelia.messaging.core.autoreply.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiResult
import retrofit2.Response

class AutoReplyApiClient(
    private val autoReplyApiRest: AutoReplyApiRest,
) {

    /**
     * Returns the parsed body; Retrofit throws for a non-2xx status on this kind of call.
     */
    suspend fun getAutoReplyConfig(userId: String): AutoReplyConfigurationApiResult {
        return autoReplyApiRest.getAutoReplyConfig(userId)
    }

    suspend fun saveAutoReplyConfig(
        userId: String,
        autoReplyConfiguration: AutoReplyConfigurationApiRequest,
    ): Response<Void> {
        // The raw Response is returned so callers can check the status; the body is empty.
        return autoReplyApiRest.saveAutoReplyConfig(userId, autoReplyConfiguration)
    }
}
