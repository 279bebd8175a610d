/*
 * Immutable item for a home carousel ad. The favourite flag defaults to false, and the previous
 * price and detail default to null.
 */
package com.alberio.home.logic

import com.alberio.tracking.events.merchan.HighlightType

data class HomeAdRecommended(
    val id: String,
    val title: String,
    val photo: String?,
    val price: String,
    val highlightType: HighlightType,
    val isFavorite: Boolean = false,
    val previousPrice: String? = null,
    val detail: String? = null
)
