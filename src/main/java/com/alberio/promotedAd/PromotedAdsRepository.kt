/*
 * Exposes promoted pole-position ads, fetched by a filter map, to callers.
 */
package com.alberio.promotedAd

import com.alberio.ad.Ad
import com.alberio.promotedAd.internal.PolePositionService
import io.reactivex.rxjava3.core.Single

class PromotedAdsRepository(
    private val polePositionService: PolePositionService
) {
    /**
     * Any failure becomes an empty list, so subscribers never receive onError.
     */
    fun getPolePositionAds(filters: Map<String, String>): Single<List<Ad>> =
        polePositionService.getPolePositionAds(filters).onErrorReturnItem(emptyList())
}
