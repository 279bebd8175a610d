/*
 * Groups recommended ads with the list name and transaction id.
 */
package com.alberio.domain.detail

import com.alberio.ad.dto.AdItemList

data class RecommendedAdList(
    val ads: List<AdItemList>,
    val metadata: RecommendedMetadata,
    private val recommenderId: String
)
