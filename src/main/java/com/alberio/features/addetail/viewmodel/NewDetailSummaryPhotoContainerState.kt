/*
 * Groups the photo strings, a slider CTA flag and the badge flags; the defaults are empty or
 * false.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSummaryPhotoContainerState(
    val photos: List<String> = emptyList(),
    val showSliderCTA: Boolean = false,
    val badges: NewDetailSummaryPhotoBadgesState = NewDetailSummaryPhotoBadgesState()
)
