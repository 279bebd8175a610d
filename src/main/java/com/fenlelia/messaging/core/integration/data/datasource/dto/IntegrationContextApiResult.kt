/*
 * Gson-mapped response for an integration context, holding a completion flag, timestamps, action
 * results, an optional integration name and a message.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationContextApiResult constructor(
    @SerializedName("isCompleted") private val isCompleted: Boolean,
    @SerializedName("updated") val updated: String,
    @SerializedName("created") val created: String,
    @SerializedName("actions") val actionApiResults: List<IntegrationContextActionApiResult>,
    @SerializedName("integration_name") val integrationName: String?,
    @SerializedName("message") val message: String
) {
    /**
     * Inverts the private isCompleted field, which callers cannot read directly.
     */
    val isNotCompleted: Boolean
        get() = !isCompleted
}
