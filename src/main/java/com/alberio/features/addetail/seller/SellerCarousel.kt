/*
 * Holds a seller's ad list, name and ad count, all empty by default.
 */
package com.alberio.features.addetail.seller

import com.alberio.ad.dto.AdItemList

data class SellerCarousel(
    val adList: List<AdItemList> = listOf(),
    val sellerName: String = "",
    val totalAds: Int = 0
)
