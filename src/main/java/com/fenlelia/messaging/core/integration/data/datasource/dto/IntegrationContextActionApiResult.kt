/*
 * Gson model for one action of an integration context. The mapper copies its label, href and
 * extraInfo into an IntegrationAction.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationContextActionApiResult(
    @SerializedName("label") val label: String,
    @SerializedName("href") val href: String,
    @SerializedName("extraInfo") val extraInfo: Map<String, String>?
)
