/*
 * Bundles the summary section's display values into one immutable item: prices, title, counters,
 * posting time, location, extras, photos, flags and a banner. Optional text fields default to null
 * and flags to false, so callers pass only what applies.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.ui.adCards.AdLocationViewModel

/**
 * Data-class equality and copy compare and carry all twenty fields.
 */
data class DetailSummaryItemViewModel(
    val price: String? = null,
    val financedPrice: String? = null,
    val isVatIncluded: Boolean = false,
    val alternativeToPrice: String? = null,
    val title: String? = null,
    val timesListed: String? = null,
    val timesFavorite: String? = null,
    val timesFavoriteEnabled: Boolean = false,
    val highlighted: Boolean = false,
    val postedAt: String? = null,
    val location: AdLocationViewModel? = null,
    val mainAdExtras: List<AdExtraViewModel> = emptyList(),
    val photos: List<String> = emptyList(),
    val isReserved: Boolean = false,
    val isRenewed: Boolean = false,
    val isCertified: Boolean = false,
    val showSliderCTA: Boolean = false,
    val isProfessionalSeller: Boolean = false,
    val banner: DetailBannerViewModel? = null,
    val showPaymentBanner: Boolean = false
) : DetailItemViewModel()
