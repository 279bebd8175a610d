package com.fenlelia.messaging.core.logger.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One entry sent to the soft logger: its level, text and extra values.
 */
data class SofLogDTO(
    @SerializedName("level") val level: String,
    @SerializedName("message") val message: String,
    @SerializedName("metadata") val metadata: Map<String, String>,
)
