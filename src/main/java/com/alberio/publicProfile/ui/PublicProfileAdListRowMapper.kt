/*
 * Maps a page of a user's ads into list rows for the public profile screen. It delegates to the
 * shared ad view-model mapper and returns its Single.
 */
package com.alberio.publicProfile.ui

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.UserAdsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListRowMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import io.reactivex.rxjava3.core.Single

class PublicProfileAdListRowMapper(
    private val adViewModelMapper: AdViewModelMapper
) : AdListRowMapper<UserAdsPageResult> {
    override fun map(
        pageResult: UserAdsPageResult,
        cellType: AdsCellType
    ): Single<List<AdListRow>> {
        // Every row is built with the small cell layout and the public-profile list context.
        return adViewModelMapper.map(
            ads = pageResult.adsListResponse.adList,
            userCellTypePreference = AdsCellType.SMALL,
            currentAdList = CurrentAdList.PublicProfile
        )
    }
}
