/*
 * Holds display options for a star rating: rating number, reviews count and no-ratings behaviour.
 */
package com.alberio.components.ui.composables

data class StarRatingSettings(
    val showRatingNumber: Boolean = true,
    val noReviewsBehaviour: NoRatingsBehaviour = NoRatingsBehaviour.DEFAULT_VIEW,
    val showReviewsCount: Boolean = false
)
