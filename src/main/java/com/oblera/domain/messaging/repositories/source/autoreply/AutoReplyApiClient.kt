/*
 * Thin suspend wrapper that forwards reads and writes of a user's auto-reply configuration to the
 * Retrofit interface, plus the schedule type keys.
 */
package com.oblera.domain.messaging.repositories.source.autoreply

import com.oblera.domain.messaging.repositories.model.api.AutoReplyConfigurationApiRequest
import com.oblera.domain.messaging.repositories.model.api.AutoReplyConfigurationApiResult
import retrofit2.Response

internal class AutoReplyApiClient(private val autoReplyApiRest: AutoReplyApiRest) {

    /**
     * Retrofit returns the decoded body for a suspend function declared this way and throws on a
     * non-2xx status. A save returns the raw Response, so the caller must check its status.
     */
    suspend fun getAutoReplyConfig(userId: String): AutoReplyConfigurationApiResult =
        autoReplyApiRest.getAutoReplyConfig(userId)

    suspend fun saveAutoReplyConfig(userId: String, autoReplyConfiguration: AutoReplyConfigurationApiRequest):
        Response<Void> = autoReplyApiRest.saveAutoReplyConfig(userId, autoReplyConfiguration)
}

internal const val AUTO_REPLY_SCHEDULE_TYPE_IMMEDIATE_KEY = "immediate"
internal const val AUTO_REPLY_SCHEDULE_TYPE_CUSTOM_KEY = "custom"
