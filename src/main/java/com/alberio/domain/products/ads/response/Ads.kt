/*
 * The ads part of MyAdsResponse: the user's pending and published ads and the pagination of the
 * published ones.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("pending")
    val pending: Pending,
    @SerializedName("published")
    val published: Published,
    @SerializedName("pagination")
    val pagination: Pagination,
)
