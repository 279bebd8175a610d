/*
 * Detail item holding a private data-layer map that defaults to null.
 */
package com.alberio.features.addetail.viewmodel

data class DetailAdvertisingBannerViewModel(
    private val dataLayer: Map<String, String>? = null,
) : DetailItemViewModel()
