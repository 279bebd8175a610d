/*
 * Metadata of a related-ads reply. Gson reads listName and transactionId from JSON keys of exactly
 * those names.
 */
package com.alberio.domain.detail.related

import com.google.gson.annotations.SerializedName

data class HttpRelatedAdsMetadata(
    @SerializedName("listName") val listName: String,
    @SerializedName("transactionId") val transactionId: String
)
