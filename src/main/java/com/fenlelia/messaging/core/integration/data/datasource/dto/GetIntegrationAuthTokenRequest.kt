/*
 * JSON body for the auth request. Gson writes each field under its annotated name, so renaming a
 * property leaves the wire format unchanged.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class GetIntegrationAuthTokenRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("itemId") val itemId: String,
    @SerializedName("itemType") val itemType: String,
    @SerializedName("partnerId") val partnerId: String,
    @SerializedName("integrationName") val integrationName: String
)
