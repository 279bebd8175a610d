/*
 * Converts either listing items or full ads into HomeAdRecommended cards, marking favourites from
 * the locally stored favourite ids. Both public methods first await the local favourites and set
 * each entry's favourite flag. They then run matching conversions that pick the first photo, build
 * a detail label and derive a highlight type.
 */
package com.alberio.home.logic

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdItemList
import com.alberio.adListCommon.viewModel.mapper.AdCarouselParamsLabelBuilder
import com.alberio.favorites.FavoriteRepository
import com.alberio.tracking.events.merchan.HighlightType

import kotlinx.coroutines.rx3.await

class HomeAdRecommendedMapper(
    private val favoriteRepository: FavoriteRepository,
    private val adCarouselParamsBuilder: AdCarouselParamsLabelBuilder,
) {

    suspend fun mapAdItemListWithFavorites(adList: List<AdItemList>): List<HomeAdRecommended> {
        val localFavorites: List<String> = favoriteRepository.getLocalFavorites().await()
        // Each AdItemList is replaced by a copy carrying the flag rather than being modified. Each
        // contains check scans the whole favourites list.
        return adList.map { adItemList ->
            adItemList.copy(favorite = localFavorites.contains(adItemList.id))
        }.map { adItemList ->
            adItemList.toHomeAdRecommended()
        }
    }

    suspend fun mapAdWithFavorites(adList: List<Ad>): List<HomeAdRecommended> {
        val localFavorites: List<String> = favoriteRepository.getLocalFavorites().await()
        // Unlike the item path, this sets favorite on the passed Ad objects in place, so callers
        // see the flag changed on their own instances.
        adList.forEach { ad ->
            ad.favorite = localFavorites.contains(ad.id)
        }
        return adList.map { ad -> ad.toHomeAdRecommended() }
    }

    private fun AdItemList.toHomeAdRecommended(): HomeAdRecommended {
        // A missing photo becomes an empty string, so photo is never null here even though the
        // field allows it.
        val photo = this.photos.firstOrNull() ?: ""
        val detail = adCarouselParamsBuilder.build(this)
        // Highlighted takes precedence over new: an ad that is both gets Highlighted. Only ads
        // that are neither get NotApplicable.
        val highlightType = when {
            this.isHighlighted -> HighlightType.Highlighted
            this.isNew -> HighlightType.NewAd
            else -> HighlightType.NotApplicable
        }
        return HomeAdRecommended(
            id = this.id,
            title = this.title,
            photo = photo,
            price = this.price ?: "",
            previousPrice = this.previousPrice,
            isFavorite = this.favorite,
            detail = detail,
            highlightType = highlightType,
        )
    }

    private fun Ad.toHomeAdRecommended(): HomeAdRecommended {
        val photo = this.photos.firstOrNull() ?: ""
        val detail = adCarouselParamsBuilder.build(this)
        val highlightType = when {
            this.isHighlighted -> HighlightType.Highlighted
            this.isNew -> HighlightType.NewAd
            else -> HighlightType.NotApplicable
        }
        return HomeAdRecommended(
            id = this.id,
            title = this.title,
            photo = photo,
            price = this.price ?: "",
            previousPrice = this.previousPrice,
            isFavorite = this.favorite,
            detail = detail,
            highlightType = highlightType,
        )
    }
}
