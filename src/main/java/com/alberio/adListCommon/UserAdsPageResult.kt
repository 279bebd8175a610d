/*
 * Forwards an AdListDto, page number and nullable timestamp to AdListPageResult unchanged.
 */
package com.alberio.adListCommon

import com.alberio.ad.dto.AdListDto

data class UserAdsPageResult(
    private val adsList: AdListDto,
    override val page: Int,
    override val timestamp: String?
) : AdListPageResult<AdListDto>(adsList, page, timestamp)
