/*
 * Wraps the ads array of a filtered ad list response.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class MyFilteredAdsResponse(
  @SerializedName("ads")
  val ads: List<PublishedAdsItem>
)
