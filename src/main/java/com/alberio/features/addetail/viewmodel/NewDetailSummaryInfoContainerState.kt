/*
 * Gathers the title, price, location, banner and extras for the ad summary. Every field has a
 * default, so a call with no arguments builds an empty summary.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.adCards.AdLocationViewModel

data class NewDetailSummaryInfoContainerState(
    val title: NewDetailSummaryInfoTitleState = NewDetailSummaryInfoTitleState(),
    val price: NewDetailSummaryInfoPriceState? = null,
    val location: AdLocationViewModel = AdLocationViewModel(
        false,
        false,
        null,
    ),
    val banner: DetailBannerViewModel? = null,
    val mainExtras: List<NewAdExtraState> = emptyList(),
    val reExtras: List<NewAdExtraState.IconAdExtra> = emptyList(),
)
