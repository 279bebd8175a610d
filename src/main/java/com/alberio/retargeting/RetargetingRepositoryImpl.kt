/*
 * Implements the retargeting repository by calling one service endpoint per ad group for a user id
 * and mapping each response's ads into domain list items. The groups are favorites not contacted,
 * favorites whose state changed, price drops, recently viewed, and ads related to favorites. Each
 * method maps a response's ads together with that same response's photos.
 */
package com.alberio.retargeting

import com.alberio.ad.dto.AdItemList
import com.alberio.data.ad.listing.mapper.mapAdToDomain
import com.alberio.retargeting.repository.RetargetingRepository
import com.alberio.retargeting.service.RetargetingService

class RetargetingRepositoryImpl(
    private val retargetingService: RetargetingService,
) : RetargetingRepository {

    override suspend fun getFavoritesNoContactedAdList(userId: String): List<AdItemList> {
        val response = retargetingService.getFavoritesNoContacted(userId)
        // Every method here passes favoriteAdIds as null, so the mapper is never given a set of
        // favorite ids from this repository.
        return response.ads.mapAdToDomain(photos = response.photos, adStatus = null)
    }

    override suspend fun getFavoritesStateChangedAdList(userId: String): List<AdItemList> {
        val response = retargetingService.getFavoritesStateChanged(userId)
        return response.ads.mapAdToDomain(photos = response.photos, adStatus = null)
    }

    override suspend fun getPriceDropAdList(userId: String): List<AdItemList> {
        val response = retargetingService.getPriceDropAds(userId)
        return response.ads.mapAdToDomain(photos = response.photos, adStatus = null)
    }

    override suspend fun getRecentlyViewedAdList(userId: String): List<AdItemList> {
        val response = retargetingService.getRecentlyViewedAds(userId)
        return response.ads.mapAdToDomain(photos = response.photos, adStatus = null)
    }

    override suspend fun getRelatedFavoriteAdList(userId: String): List<AdItemList> {
        // The use case reads this result, keyed by the session's user id.
        val response = retargetingService.getRelatedFavoriteAds(userId)
        return response.ads.mapAdToDomain(photos = response.photos, adStatus = null)
    }
}
