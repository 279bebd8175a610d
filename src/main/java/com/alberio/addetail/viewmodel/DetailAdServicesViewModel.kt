/*
 * Holds flags for showing the guarantee banner and advertising, plus a string-to-string data layer
 * map.
 */
package com.alberio.addetail.viewmodel

data class DetailAdServicesViewModel(
    val shouldShowGuaranteeBanner: Boolean,
    val shouldShowAdvertising: Boolean,
    val dataLayer: Map<String, String>
) : DetailItemViewModel()
