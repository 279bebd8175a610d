/*
 * Immutable carousel data: a title, an optional description and info link, the items in order, and
 * a carousel type that defaults to UNKNOWN.
 */
package com.alberio.ui.carousel

import com.alberio.core.android.extensions.TextValue
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCaseResult

data class AdCarouselViewModel(
    val title: TextValue,
    val description: TextValue?,
    val infoLink: String?,
    val elements: List<AdCarouselItemViewModel>,
    val type: GetCarouselAdsUseCaseResult.SearchCarouselType = GetCarouselAdsUseCaseResult.SearchCarouselType.UNKNOWN
)
