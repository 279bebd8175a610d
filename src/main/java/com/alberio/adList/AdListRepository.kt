/*
 * Loads ad listings from the listing and user-ads services and keeps AdListCache in step with the
 * pages that were fetched. Filtered searches first translate range filter keys, then map the
 * result to AdsListResponse and refresh the cache. Carousel loads skip both the key mapping and
 * the cache. User ad loads need a session user id and a token and fail with UserNotLoggedException
 * without either.
 */
package com.alberio.adList

import com.alberio.adList.mappers.toDomain
import com.alberio.adList.requests.GetFilteredAdListRequest
import com.alberio.adList.services.AdListService
import com.alberio.adList.services.UserAdsService
import com.alberio.adList.services.UserClassifiedsResponse
import com.alberio.ad.repo.AdListCache
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.searchFilters.mapper.NewRangeFilterKeysMapping

import io.reactivex.rxjava3.core.Single

class AdListRepository(
    private val adListService: AdListService,
    private val userAdsService: UserAdsService,
    private val adListCache: AdListCache,
    private val sessionRepository: SessionRepository,
    private val newRangeFilterKeysMapping: NewRangeFilterKeysMapping
) {

    private fun updateAdListCache(page: Int, response: AdsListResponse) {
        // Page 1 starts a new listing, so the cache is cleared before its ads are added. Later
        // pages are added on top, so fetching pages 1, 2 and 3 leaves all three pages' ads cached.
        if (page == 1) adListCache.clear()

        adListCache.addOld(response.ads)
    }

    /**
     * The cache is updated in doOnSuccess after mapping succeeds, so a failed request or a failed
     * mapping leaves the cache unchanged.
     */
    fun getAds(request: GetFilteredAdListRequest): Single<AdsListResponse> {
        return adListService.getAds(
            request.pag,
            request.resultsPerPage,
            request.timestamp,
            newRangeFilterKeysMapping.toNewFilters(request.filters)
        )
            .map { it.toDomain() }
            .doOnSuccess { updateAdListCache(request.pag, it) }
    }

    /**
     * These results never reach the cache, so they can't disturb the paged listing.
     */
    fun getAdsForCarousel(filters: Map<String, String>): Single<AdsListResponse> {
        return adListService.getAds(filters).map { it.toDomain() }
    }

    fun getUserAds(
        page: Int,
        timestamp: String?,
        adsToLoad: Int,
        query: String?
    ): Single<UserClassifiedsResponse> {
        // The session is read when getUserAds is called, not at subscription, so a later login or
        // logout isn't seen by the returned Single.
        val userId = sessionRepository.getUserId()
        return if (userId != null) {
            val userToken = sessionRepository.getUserToken()
            if (userToken != null) {
                // Only the published ads' data is cached, using the same rule that clears the
                // cache on page 1.
                userAdsService.getUserAds(userId, page, timestamp, adsToLoad, userToken, query)
                    .doOnSuccess { updateAdListCache(page, it.published.data) }
            } else {
                Single.error(UserNotLoggedException)
            }
        } else {
            Single.error(UserNotLoggedException)
        }
    }
}
