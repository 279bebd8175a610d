/*
 * Adds a fixed map of custom targeting keys, each with a list of values, to an Ad Manager request.
 * When an ad id is given, its page is also added under the "ad_page" key. get returns one key's
 * values, or null when the key is absent.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class GoogleAdManagerTargeting(private val value: Map<String, List<String>>) {

  fun configure(
    adManagerRequestBuilder: AdManagerAdRequest.Builder,
    saitamaAdId: SaitamaAdId?
  ) {
    value.forEach {
      adManagerRequestBuilder.addCustomTargeting(it.key, it.value)
    }
    saitamaAdId?.let {
      adManagerRequestBuilder.addCustomTargeting(AD_PAGE_GOOGLE_KEY, it.page.toString())
    }
  }

  fun get(key: String) = value[key]

  companion object {

    /**
     * Custom targeting key carrying the ad's page.
     */
    private const val AD_PAGE_GOOGLE_KEY = "ad_page"
  }
}
