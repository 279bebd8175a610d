/*
 * Wraps the classifiedsCount object that the ad-count response carries.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class MyAdsCountResponse(
  @SerializedName("classifiedsCount")
  val classifiedsCount: ClassifiedsCount
)
