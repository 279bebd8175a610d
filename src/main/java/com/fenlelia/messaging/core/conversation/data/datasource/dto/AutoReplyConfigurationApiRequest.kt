/*
 * Auto-reply configuration body serialized by Gson; each SerializedName sets the JSON key, so
 * renaming a Kotlin property keeps the wire format unchanged.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.autoreply.data.model.Timeframes
import com.google.gson.annotations.SerializedName

data class AutoReplyConfigurationApiRequest(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("scheduleType") val scheduleType: String?,
    @SerializedName("timeframes") val timeframes: Timeframes?,
)
