/*
 * Builds a URL from a caller-supplied base, keeping only the data-layer entries whose keys appear
 * in KEYWORDS, so no other entries reach UrlBuilder.
 */
package com.alberio.features.addetail.utils

class MotorInsuranceMarketplaceUrlBuilder {

  fun buildUrl(baseUrl: String, dataLayer: Map<String, String>): String {
    // For example, {"brand":"X","color":"red"} passes only brand. If no key matches, UrlBuilder
    // gets an empty map.
    val allowedDataLayer: MutableMap<String, String> = mutableMapOf()
    dataLayer.forEach {
      if (KEYWORDS.contains(it.key)) {
        allowedDataLayer[it.key] = it.value
      }
    }
    return UrlBuilder.buildUrl(baseUrl, allowedDataLayer)
  }

  companion object {
    /**
     * Keys must match exactly, including case.
     */
    private val KEYWORDS: Set<String> =
      setOf(
        "ad_publisher_type_id",
        "brand",
        "brand_id",
        "car_body",
        "city",
        "fuel",
        "km",
        "model",
        "model_id",
        "power",
        "price",
        "region_level2",
        "transaction_id",
        "transmission_id",
        "urlp",
        "version",
        "year",
      )
  }
}
