/*
 * Turns configured size strings into AdSize values and sets all of them on an AdManagerAdView.
 * "fluid" becomes AdSize.FLUID, and any entry whose toDimensionOrNull gives null is dropped
 * silently.
 */
package com.fenlelia.android.saitama.domain.product

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

data class GoogleAdManagerSizeCollection(val value: List<Size>) {

  private fun googleAdSizes(): List<AdSize> {
    return value.mapNotNull {
      when (it.value) {
        "fluid" -> AdSize.FLUID
        else -> it.toDimensionOrNull()?.let { dimension ->
          AdSize(dimension.width, dimension.height)
        }
      }
    }
  }

  fun configureAdManagerAdView(adManagerAdView: AdManagerAdView) {
    adManagerAdView.setAdSizes(*googleAdSizes().toTypedArray())
  }
}
