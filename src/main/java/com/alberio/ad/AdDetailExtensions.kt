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
