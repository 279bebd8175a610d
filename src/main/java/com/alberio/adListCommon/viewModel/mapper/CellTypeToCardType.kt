/*
 * Picks a card layout: a BIG preference always wins, demand ads in the job category get the
 * rounded-image small card, and everything else gets SMALL.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.isJobCategory
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.viewModel.CardType

fun AdsCellType.toCardType(ad: AdDefinition): CardType {
    return when {
        this == AdsCellType.BIG -> CardType.BIG
        ad.isJobCategory() && ad.isDemand -> CardType.SMALL_ROUNDED_IMAGE
        else -> CardType.SMALL
    }
}
