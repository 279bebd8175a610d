/*
 * Picks the localized listing-type label for an ad: the demand string when isDemand is true,
 * otherwise the offer string, both read through StringResourcesRepository.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ads.R
import com.alberio.core.localization.StringResourcesRepository

class AdJobTypeLabelBuilder(private val stringResourcesRepository: StringResourcesRepository) {
    fun build(isDemand: Boolean): String =
        when (isDemand) {
            true -> stringResourcesRepository.get(R.string.label_demand)
            false -> stringResourcesRepository.get(R.string.label_offer)
        }
}
