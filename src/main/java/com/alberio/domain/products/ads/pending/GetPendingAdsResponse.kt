/*
 * Holds the pending ads that Gson reads from the JSON "ads" field.
 */
package com.alberio.domain.products.ads.pending

import com.google.gson.annotations.SerializedName
import com.alberio.adList.services.PendingAd

data class GetPendingAdsResponse(
    @SerializedName("ads")
    val ads: List<PendingAd>
)
