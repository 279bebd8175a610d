/*
 * Converts a recommended-ads network response into the domain RecommendedAdList, filling every
 * absent value with an empty list or an empty string.
 */
package com.alberio.data.ad.recommender.mapper

import com.alberio.data.ad.listing.mapper.mapAdToDomain
import com.alberio.data.ad.recommender.service.response.MetadataResponse
import com.alberio.data.ad.recommender.service.response.RecommendedAdListResponse
import com.alberio.domain.detail.RecommendedAdList
import com.alberio.domain.detail.RecommendedMetadata

/**
 * Ads are mapped along with the response's photos and recommendation sources, and null ads become
 * an empty list.
 */
fun RecommendedAdListResponse.mapToDomain(): RecommendedAdList {
    return RecommendedAdList(
            ads = ads?.mapAdToDomain(
                photos,
                null,
                recommendationSources
            ) ?: emptyList(),
            metadata = metadata.mapToDomain(),
            recommenderId = recommenderId.orEmpty()
    )
}

/**
 * The receiver is nullable, so missing metadata still yields empty strings.
 */
private fun MetadataResponse?.mapToDomain() = RecommendedMetadata(
    listName = this?.listName.orEmpty(),
    transactionId = this?.transactionId.orEmpty()
)
