/*
 * Error the repository emits when a related-ads reply lacks its ads, photos or metadata.
 */
package com.alberio.domain.detail.related

data class GetRelatedAdsResponseWithNullValues(val adId: String) : Throwable("Related ads response for adId $adId came with null values")
