/*
 * Wraps one page of an ad listing with its page number, optional timestamp, carousel and
 * alternative search, and exposes the ids of its ads.
 */
package com.alberio.adListCommon

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdListDto
import com.alberio.ad.dto.AlternativeSearch
import com.alberio.domain.common.ads.listings.data.HorizontalCarousel

sealed class AdListPageResult<T : AdListDto>(
    open val adsListResponse: T,
    open val page: Int,
    open val timestamp: String?,
    open val horizontalCarousel: HorizontalCarousel? = null,
    open val alternativeSearch: AlternativeSearch<Ad>? = null
) {

    fun adIds(): List<String> = adsListResponse.adList.map { it.id }

    /**
     * Empty when there is no carousel or its ads are null.
     */
    fun carouselAdIds(): List<String> = horizontalCarousel?.ads?.map { it.id } ?: emptyList()

}
