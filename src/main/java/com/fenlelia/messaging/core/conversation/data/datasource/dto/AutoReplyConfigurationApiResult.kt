/*
 * Auto-reply configuration parsed from JSON by Gson, using the same keys as the request; the three
 * nullable fields come back null when their keys are absent.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.autoreply.data.model.Timeframes
import com.google.gson.annotations.SerializedName

data class AutoReplyConfigurationApiResult(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("scheduleType") val scheduleType: String?,
    @SerializedName("timeframes") val timeframes: Timeframes?,
)
