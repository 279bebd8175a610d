/*
 * Gson model of recommendation metadata, where either field may be absent and then null.
 */
package com.alberio.data.ad.recommender.service.response

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
        @SerializedName("listName") val listName: String?,
        @SerializedName("transactionId") val transactionId: String?
)
