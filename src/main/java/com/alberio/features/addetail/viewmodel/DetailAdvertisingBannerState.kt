/*
 * Advertising banner section item with an optional string map, null by default.
 */
package com.alberio.features.addetail.viewmodel

data class DetailAdvertisingBannerState(
    val dataLayer: Map<String, String>? = null
) : DetailItemViewModel()
