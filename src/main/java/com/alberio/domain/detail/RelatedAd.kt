/*
 * One related ad; a null price or photo means none, and the last two fields default to null.
 */
package com.alberio.domain.detail

import com.alberio.domain.common.type.AdId

data class RelatedAd(
    val adId: AdId,
    val title: String,
    val price: String?,
    val photo: String?,
    val isFavorite: Boolean,
    val recommendationSource: String? = null,
    val previousPrice: String? = null
)
