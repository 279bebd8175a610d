/*
 * Holds one horizontal carousel of ads with its title, optional description and info link,
 * position and carousel type.
 */
package com.alberio.domain.common.ads.listings.data

import com.alberio.ad.Ad
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCaseResult
import com.alberio.core.android.extensions.TextValue

data class HorizontalCarousel(
    val id: String,
    val title: TextValue,
    val description: TextValue?,
    val infoLink: String?,
    val position: Int,
    val ads: List<Ad>,
    val type: GetCarouselAdsUseCaseResult.SearchCarouselType
)
