/*
 * Detail item pairing a non-null data-layer map with marketplace options.
 */
package com.alberio.features.addetail.viewmodel

data class DetailInsuranceViewModel(
    val dataLayer: Map<String, String>,
    val twintailMarketplaceOptions: TwintailMarketplaceOptions,
) : DetailItemViewModel()
