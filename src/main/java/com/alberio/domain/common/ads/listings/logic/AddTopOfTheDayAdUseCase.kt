/*
 * Puts promoted pole-position ads at the front of first-page, car-category search results. execute
 * checks the page, the category and that the list is not empty. When the check passes, the search
 * is mapped to filters and sent to the promoted-ads repository. Each returned ad is flagged as top
 * of the day, the batch is handed to the ad list cache, and the ads are merged at the front of the
 * result. Results that do not qualify pass through in a completed Single.
 */
package com.alberio.domain.common.ads.listings.logic

import com.alberio.ad.Ad
import com.alberio.ad.TopOfTheDayStatus
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.repo.AdListCache
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.rx.toSingle
import com.alberio.domain.common.ads.listings.data.SearchAdsResult
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.promotedAd.PromotedAdsRepository
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.searchFilters.SearchToSearchFiltersMapper

import io.reactivex.rxjava3.core.Single

class AddTopOfTheDayAdUseCase(
    private val promotedAdsRepository: PromotedAdsRepository,
    private val adListCache: AdListCache,
    private val searchFiltersMapper: SearchToSearchFiltersMapper,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
) {

    fun execute(page: Int, searchAdsResult: SearchAdsResult): Single<SearchAdsResult> =
        when {
            shouldAddPolePosition(page, searchAdsResult) -> addPolePositionAds(searchAdsResult)
            else -> searchAdsResult.toSingle()
        }

    private fun shouldAddPolePosition(page: Int, searchAdsResult: SearchAdsResult): Boolean {
        if (page != 1) return false

        // A missing category becomes an empty string before the car-category check.
        val categoryId = searchAdsResult.search.categoryId.orEmpty()
        val isCarCategory = identifyVerticalsUseCase.isCarCategory(categoryId)

        if (!isCarCategory) return false
        // An empty result list gets no pole-position ads.
        if (searchAdsResult.adsListResponse.ads.isEmpty()) return false

        return true
    }

    /**
     * The flag is set before the cache receives the ads, so the cached entries already carry it.
     */
    private fun addPolePositionAds(searchAdsResult: SearchAdsResult): Single<SearchAdsResult> =
        promotedAdsRepository.getPolePositionAds(searchFiltersMapper.map(searchAdsResult.search))
            .map(::updateTopOfTheDayStatus)
            .doOnSuccess(adListCache::addOld)
            .map { ads -> plusAdAtTheBeginningOfTheList(searchAdsResult, ads) }

    // Puts the given ads first, dropping their duplicates from the existing list
    private fun plusAdAtTheBeginningOfTheList(searchAdsResult: SearchAdsResult, ads: List<Ad>): SearchAdsResult {
        // Existing ads that share an id with a promoted ad are dropped first. For example, [a, b,
        // c] with promoted [b] leaves [a, c] before the promoted ads are added.
        val mergedAds = searchAdsResult.adsListResponse.ads.notPresentOn(ads) plusAtStart ads

        return searchAdsResult.copy(
            adsListResponse = AdsListResponse(
                searchAdsResult.adsListResponse.adCount,
                searchAdsResult.adsListResponse.timestamp,
                mergedAds,
                searchAdsResult.adsListResponse.pagination,
                searchAdsResult.adsListResponse.topAds,
                searchAdsResult.adsListResponse.alternativeSearch
            ).apply { setFilteredAds(searchAdsResult.adsListResponse.hasFilteredAds()) }
        )
    }

    /**
     * Matches on id rather than equality, so an ad counts as a duplicate even when its other
     * fields differ. Cost grows with the product of both list sizes.
     */
    private fun List<Ad>.notPresentOn(ads: List<Ad>): List<Ad> = this.filter { ad -> ads.none { it.id == ad.id } }

    private fun updateTopOfTheDayStatus(ads: List<Ad>) = ads.map(::updateTopOfTheDayStatus)

    /**
     * apply changes the passed ad in place and returns that same instance, so the mapped list
     * holds the original objects.
     */
    private fun <T : AdDefinition> updateTopOfTheDayStatus(adDefinition: T): T =
        adDefinition.apply { topOfTheDayStatus = TopOfTheDayStatus(true) }
}
