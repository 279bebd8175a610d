/*
 * Holds the display values for an ad's summary section as one immutable detail item. Every field
 * has a default, so a caller can set only the values it has and copy the rest.
 */
package com.alberio.addetail.viewmodel

import com.alberio.domain.products.ads.entity.ReserveStatus

/**
 * Missing text such as price or title stays null rather than empty, and reservation defaults to
 * not reserved with NON_RESERVABLE.
 */
data class DetailSummaryItemViewModel(
    val price: String? = null,
    val alternativeToPrice: String? = null,
    val title: String? = null,
    val timesListed: String? = null,
    val timesFavorite: String? = null,
    val timesFavoriteEnabled: Boolean = false,
    val highlighted: Boolean = false,
    val postedAt: String? = null,
    val location: String? = null,
    val mainAdExtras: List<AdExtraViewModel> = emptyList(),
    val photos: List<String> = emptyList(),
    val isReserved: Boolean = false,
    val reserveStatus: ReserveStatus = ReserveStatus.NON_RESERVABLE,
    val isRenewed: Boolean = false,
    val showPaymentBanner: Boolean = false,
    val showQualavikBanner: Boolean = false
) : DetailItemViewModel()
