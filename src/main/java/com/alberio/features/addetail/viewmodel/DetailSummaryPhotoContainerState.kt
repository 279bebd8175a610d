/*
 * Pairs summary photos with their badge flags; the defaults give none of either.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSummaryPhotoContainerState(
    val photos: List<DetailPhotoItem> = emptyList(),
    val badges: DetailSummaryPhotoBadgesState = DetailSummaryPhotoBadgesState()
)
