/*
 * Declares a suspending lookup of the recommended ad list for one ad id and related-ads source.
 */
package com.alberio.recommededAdList

import com.alberio.domain.detail.RecommendedAdList
import com.alberio.domain.detail.related.RelatedAdsSource

interface RecommendedAdListRepository {

    suspend fun getRecommendedAdListById(
        adId: String,
        source: RelatedAdsSource
    ): RecommendedAdList
}
