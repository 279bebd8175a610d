/*
 * Carries an insurance item's category label resource id, a string-to-string data layer map and
 * its TwinTailMarketplaceOptions.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.StringRes

data class DetailInsuranceState(
    @StringRes val categoryLabelResId: Int,
    val dataLayer: Map<String, String>,
    val twintailMarketplaceOptions: TwintailMarketplaceOptions,
) : DetailItemViewModel()
