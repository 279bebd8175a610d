/*
 * Maps a page of favorite ads to list rows by passing the page's ads and the requested cell type
 * to AdViewModelMapper, tagged as the favorite-ads list.
 */
package com.alberio.features.favoritelist.viewModel

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.FavoritesPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListRowMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper

import io.reactivex.rxjava3.core.Single

class FavoritesViewModelMapper(private val adViewModelMapper: AdViewModelMapper) :
    AdListRowMapper<FavoritesPageResult> {

    override fun map(pageResult: FavoritesPageResult, cellType: AdsCellType): Single<List<AdListRow>> {
        // Only the ads of the page's list response are read here.
        return adViewModelMapper.map(pageResult.adsListResponse.ads, cellType, CurrentAdList.FavoriteAds)
    }
}
