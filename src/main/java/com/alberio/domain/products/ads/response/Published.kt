/*
 * Holds published ads; the JSON key ads is read into publishedAds.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Published(

    @SerializedName("ads")
    val publishedAds: List<PublishedAdsItem>
)
