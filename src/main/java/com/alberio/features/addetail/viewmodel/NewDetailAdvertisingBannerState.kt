/*
 * Advertising banner item for the detail list, holding an optional private map.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailAdvertisingBannerState(
    private val dataLayer: Map<String, String>? = null
) : DetailItemViewModel()
