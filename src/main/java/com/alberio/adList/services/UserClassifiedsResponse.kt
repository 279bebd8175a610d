/*
 * Gson model combining a user's pending and published ad responses from the JSON pending and
 * published keys.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class UserClassifiedsResponse(
    @field:SerializedName("pending") val pending: GetPendingAdsResponse,
    @field:SerializedName("published") val published: GetPublishedAdsResponse
)
