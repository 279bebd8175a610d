/*
 * Type and vertical of an ad detail, read the way AdMapper reads them from a list item: the
 * transaction id gives the type (any other id is HIDE) and the first category names the vertical.
 */
package com.alberio.ad

import com.alberio.ad.dto.AdDetail
import com.alberio.tracking.datalayer.Vertical

fun AdDetail.getType() = when (info.transaction) {
    AdType.DEMAND.id -> AdType.DEMAND
    AdType.OFFER.id -> AdType.OFFER
    else -> AdType.HIDE
}

fun AdDetail.getVertical() = Vertical.from(info.categories.firstOrNull()?.name)

/**
 * Ads that come from outside partners (origin "outer") have no seller here to tell about a new
 * favourite.
 */
fun AdDetail.isExcludedToNotifyFavoriteToSeller() = isOuter

/**
 * True when the ad came in through the CNet Pro provider (its origin's provider, any case).
 */
fun AdDetail.isProviderByCNetPro(): Boolean = info.origin?.provider.equals(CNET_PRO_PROVIDER, ignoreCase = true)

private const val CNET_PRO_PROVIDER = "cnetpro"
