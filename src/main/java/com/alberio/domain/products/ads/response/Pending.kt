/*
 * Holds pending ads; the JSON key ads is read into pendingAds.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Pending(

    @SerializedName("ads")
    val pendingAds: List<PendingAdsItem>
)
