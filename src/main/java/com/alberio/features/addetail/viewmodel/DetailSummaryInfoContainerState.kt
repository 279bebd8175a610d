/*
 * The summary block of the ad detail. Every field has a default, so the no-argument constructor
 * builds a block with a blank title, no price, no banner and no extras.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.adCards.AdLocationViewModel

data class DetailSummaryInfoContainerState(
    val title: DetailSummaryInfoTitleState = DetailSummaryInfoTitleState(),
    val price: DetailSummaryInfoPriceState? = null,
    val location: AdLocationViewModel = AdLocationViewModel(false, false, null),
    val banner: DetailBannerViewModel? = null,
    val mainExtras: List<AdExtraState> = emptyList(),
    val reExtras: List<AdExtraState.IconAdExtra> = emptyList(),
)
