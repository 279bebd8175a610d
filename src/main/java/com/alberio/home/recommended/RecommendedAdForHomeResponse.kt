/*
 * Carries recommended ads and their photos as separate, nullable lists.
 */
package com.alberio.home.recommended

data class RecommendedAdForHomeResponse(
    val ads: List<RecommendedAdItemResponse>?,
    val photos: List<RecommendedAdPhoto>?
)
