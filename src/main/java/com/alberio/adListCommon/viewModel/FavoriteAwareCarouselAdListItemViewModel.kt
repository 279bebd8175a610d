/*
 * Carousel rows that return an updated row for a given AdFavoriteStatus.
 */
package com.alberio.adListCommon.viewModel

import com.alberio.favorites.AdFavoriteStatus

internal interface FavoriteAwareCarouselAdListItemViewModel {
    fun updateCarouselAdFavoriteStatusTo(favoriteStatus: AdFavoriteStatus): AdListRow

}
