/*
 * Chooses the card layout for one ad from the list it appears in and the user's small or big cell
 * preference. getAdCardTypeFor dispatches on CurrentAdList. Search results first check whether the
 * searched category is cars. Otherwise each path falls to the small or big rules, which look only
 * at the ad's own category and its demand flag.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.isCarCategory
import com.alberio.ad.isJobCategory
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.currentSearch.Search
import com.alberio.savedsearch.IdentifyVerticalsUseCase

class AdCardTypeSolver(private val identifyVerticalsUseCase: IdentifyVerticalsUseCase) {

    private fun getHomeAdCardType(ad: AdDefinition): CardType {
        return getSmallCardTypeFor(ad)
    }

    private fun getSearchResultsAdCardType(
        ad: AdDefinition,
        currentSearch: Search,
        userCellTypePreference: AdsCellType
    ): CardType {
        // A search with no category passes an empty id to the check. A car-category search forces
        // CAR for every ad, whatever the preference.
        return if (identifyVerticalsUseCase.isCarCategory(currentSearch.categoryId ?: "")) CardType.CAR
        else getMultiCategorySearchCardType(userCellTypePreference, ad)
    }

    private fun getMultiCategorySearchCardType(
        userCellTypePreference: AdsCellType,
        ad: AdDefinition
    ) =
        when (userCellTypePreference) {
            AdsCellType.SMALL -> getSmallCardTypeFor(ad)
            AdsCellType.BIG -> getBigCardTypeFor(ad)
        }

    private fun getSmallCardTypeFor(ad: AdDefinition) =
        when {
            // Job ads that are demands get the rounded-image small card, so a job demand on Home
            // shows SMALL_ROUNDED_IMAGE.
            isJobCategory(ad) && ad.isDemand -> CardType.SMALL_ROUNDED_IMAGE
            else -> CardType.SMALL
        }

    private fun getBigCardTypeFor(ad: AdDefinition) =
        when {
            isCarCategory(ad) -> CardType.CAR
            else -> CardType.BIG
        }

    fun getAdCardTypeFor(ad: AdDefinition, userCellTypePreference: AdsCellType, currentAdList: CurrentAdList) =
        with(currentAdList) {
            // Home, MyAds and FavoriteAds ignore the preference and always use small-card rules.
            // PublicProfile and RecommendedAds follow the preference.
            when (this) {
                CurrentAdList.Home -> getHomeAdCardType(ad)
                is CurrentAdList.SearchResults -> getSearchResultsAdCardType(ad, currentSearch, userCellTypePreference)
                CurrentAdList.PublicProfile -> getMultiCategorySearchCardType(userCellTypePreference, ad)
                CurrentAdList.MyAds -> getSmallCardTypeFor(ad)
                CurrentAdList.FavoriteAds -> getSmallCardTypeFor(ad)
                CurrentAdList.RecommendedAds -> getMultiCategorySearchCardType(userCellTypePreference, ad)
            }
        }

}
