/*
 * Loads one page of listing ads for a search and post-processes it before returning it. getAdList
 * builds the request with the mapper and sends it to one of two repositories, chosen by a flag.
 * defaultSearch then drops ads with blacklisted keywords, marks locally stored favorites and
 * finally passes the response to filterAdPhotosUseCase. filterAds and updateFavoriteStatus change
 * the same AdsListResponse in place rather than building a new one.
 */
package com.alberio.domain.common.ads.listings.logic

import com.alberio.adList.AdListMsRepository
import com.alberio.adList.AdListRepository
import com.alberio.adList.mappers.SearchToAdListRequestMapper
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.favorites.FavoriteRepository
import com.alberio.savedsearch.IdentifyVerticalsUseCase

import io.reactivex.rxjava3.core.Single

class GetAdListUseCase(
    private val adListRepository: AdListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val filterAdPhotosUseCase: FilterAdPhotosUseCase,
    private val filterAdsWithBlacklistedKeywordUseCase: FilterAdsWithBlacklistedKeywordUseCase,
    private val searchToAdListRequestMapper: SearchToAdListRequestMapper,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
    private val assistedAiSearchFeatureFlag: AssistedAiSearchFeatureFlag,
    private val scapeFromMonolithListingFeatureFlag: ScapeFromMonolithListingFeatureFlag,
    private val adListMsRepository: AdListMsRepository
) {
    /**
     * Favorites are marked after keyword filtering, so only the ads that remain are checked
     * against the local set; an error at any stage ends the whole Single with that error.
     */
    private fun defaultSearch(search: Search, page: Int, adsToLoad: Int, timestamp: String?): Single<AdsListResponse> =
        getAdList(search, page, adsToLoad, timestamp)
            .map { filterAds(it) }
            .flatMap { updateFavoriteStatus(it) }
            .flatMap { filterAdPhotosUseCase.execute(it) }

    private fun filterAds(adsListResponse: AdsListResponse): AdsListResponse {
        // The size is read before `ads` is replaced, so it can be compared with the filtered size:
        // for example, 20 ads with 2 excluded leaves 18 and sets filteredAds to true, while 20 ads
        // with none excluded sets it to false.
        val sizePreFilter = adsListResponse.getAds().size
        adsListResponse.apply {
            ads =
                ads.filterTo(ArrayList()) { ad ->
                    !filterAdsWithBlacklistedKeywordUseCase.shouldExcludeAd(ad)
                }
            setFilteredAds(sizePreFilter != ads.size)
        }
        return adsListResponse
    }

    private fun getAdList(
        search: Search,
        page: Int,
        adsToLoad: Int,
        timestamp: String?
    ): Single<AdsListResponse> {
        // Both branches pass the same mapper arguments, so any change to the request must be made
        // in both.
        return if (scapeFromMonolithListingFeatureFlag.isEnabled()) {
            adListMsRepository.getAds(
                searchToAdListRequestMapper.map(
                    search = search,
                    pag = page,
                    resultsPerPage = adsToLoad,
                    timestamp = timestamp
                )
            )
        } else {
            adListRepository.getAds(
                searchToAdListRequestMapper.map(
                    search = search,
                    pag = page,
                    resultsPerPage = adsToLoad,
                    timestamp = timestamp
                )
            )
        }
    }

    /**
     * Favorites are only ever set to true here; an ad missing from the local set keeps whatever
     * favorite value it already had.
     */
    private fun updateFavoriteStatus(adsListResponse: AdsListResponse): Single<AdsListResponse> =
        favoriteRepository.getLocalFavorites()
            .map { allFavorites ->
                adsListResponse.getAds().forEach { ad ->
                    if (allFavorites.contains(ad.id)) {
                        ad.favorite = true
                    }
                }
                adsListResponse
            }

    /**
     * The public order is timestamp then adsToLoad, while defaultSearch takes adsToLoad then
     * timestamp; swapping positional arguments would still compile when the types allow it.
     */
    fun execute(search: Search, page: Int, timestamp: String?, adsToLoad: Int): Single<AdsListResponse> =
        defaultSearch(search, page, adsToLoad, timestamp)
}
