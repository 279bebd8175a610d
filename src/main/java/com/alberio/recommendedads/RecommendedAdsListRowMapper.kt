/*
 * Converts a recommended-ads page result into list rows by handing only its ads to the shared
 * AdViewModelMapper.
 */
package com.alberio.recommendedads

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.RecommendedAdsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListRowMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import io.reactivex.rxjava3.core.Single

class RecommendedAdsListRowMapper(
    private val adViewModelMapper: AdViewModelMapper
) : AdListRowMapper<RecommendedAdsPageResult> {
    /**
     * Only adsListResponse.ads is read; the page number in the result has no effect.
     * CurrentAdList.RecommendedAds tells the shared mapper which list the rows belong to.
     */
    override fun map(pageResult: RecommendedAdsPageResult, cellType: AdsCellType): Single<List<AdListRow>> {
        return adViewModelMapper.map(pageResult.adsListResponse.ads, cellType, CurrentAdList.RecommendedAds)
    }
}
