/*
 * Builds a Carfax partner link by passing the given query parameters to UrlBuilder with a fixed
 * base URL.
 */
package com.alberio.features.addetail.utils

class CarfaxUrlBuilder {

  fun buildUrl(urlQueryParams: Map<String, String>): String {
    return UrlBuilder.buildUrl(BASE_URL, urlQueryParams)
  }

  companion object {
    private const val BASE_URL = "https://www.carfax.eu/es/partner/alberio"
  }
}
