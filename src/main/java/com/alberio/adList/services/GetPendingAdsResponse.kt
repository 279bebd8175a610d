/*
 * Gson wrapper holding the list of pending ads under the JSON ads key.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class GetPendingAdsResponse(
    @field:SerializedName("ads") val ads: List<PendingAd>
)
