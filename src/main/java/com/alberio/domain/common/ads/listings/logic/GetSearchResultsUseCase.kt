/*
 * Builds one page of search results in three steps: fetch the ad list, pass it with the page
 * number to the top-of-the-day step, then pass that result with isHome to the carousel step. Each
 * step is a Single flatMapped onto the previous one, so the steps run in order and an error in any
 * of them fails the whole result.
 */
package com.alberio.domain.common.ads.listings.logic

import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.data.SearchAdsResult
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.experiments.featureFlags.TopAdsFeatureFlag

import io.reactivex.rxjava3.core.Single

class GetSearchResultsUseCase(
    private val getAdListUseCase: GetAdListUseCase,
    private val addTopOfTheDayAdUseCase: AddTopOfTheDayAdUseCase,
    private val addHorizontalCarouselAdsUseCase: AddHorizontalCarouselAdsUseCase,
    private val topAdsFeatureFlag: TopAdsFeatureFlag,
) {
    fun execute(
        search: Search,
        page: Int,
        pageSize: Int,
        nextPageToken: String?,
        isHome: Boolean,
    ): Single<SearchAdsResult> = getAdList(search, page, pageSize, nextPageToken)
        .flatMap {
            addTopOfTheDayAdUseCase.execute(page, it)
        }
        .flatMap {
            addHorizontalCarouselAdsUseCase(it, isHome)
        }

    private fun getAdList(
        search: Search,
        page: Int,
        pageSize: Int,
        nextPageToken: String?,
    ): Single<SearchAdsResult> = getAdListUseCase
        .execute(search, page, nextPageToken, pageSize)
        .map { getTopAds(it) }
        .map {
            SearchAdsResult(
                page = page,
                adsListResponse = it,
                search = search,
                nextPageToken = calculateNextPageToken(page, nextPageToken, it),
            )
        }

    /**
     * Only page 1 takes its token from the response's timestamp. Later pages keep the token they
     * were given, so page 3 called with "abc" returns "abc".
     */
    @VisibleForTesting
    internal fun calculateNextPageToken(page: Int, timestamp: String?, adsListResponse: AdsListResponse): String? =
        if (page == 1) adsListResponse.timestamp else timestamp

    private fun getTopAds(response: AdsListResponse): AdsListResponse {
        if (topAdsFeatureFlag.isEnabled()) {
            with(response) {
                // When the flag is on, the response's top ads are copied with isTopAd set and
                // placed at the start of ads. The response itself is changed and returned.
                this.ads = ads.plusAtStart(topAds.map { ad -> ad.copy(isTopAd = true) })
            }
        }
        return response
    }
}
