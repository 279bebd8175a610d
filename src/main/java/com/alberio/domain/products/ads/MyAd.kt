/*
 * Pairs an ad's id and data with its optional auction and its reserve status, as a data class that
 * compares all four.
 */
package com.alberio.domain.products.ads

import com.alberio.ad.Ad
import com.alberio.auctions.data.MyAdsAuction
import com.alberio.domain.common.ads.reserve.ReserveStatus

data class MyAd(
    val adId: String,
    val adInfo: Ad,
    val adAuction: MyAdsAuction?,
    val reserveStatus: ReserveStatus
)
