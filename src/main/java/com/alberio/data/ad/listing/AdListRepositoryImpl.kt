/*
 * Fetches ad listings from the service and maps the responses into domain or list models. Filtered
 * searches choose one of two endpoints by a feature flag and compute an offset from the 1-based
 * page. They then map through the mappers with the time source and refresh the listing cache.
 * Carousel, nearby and user-ad calls go straight to the service and leave the cache untouched.
 */
package com.alberio.data.ad.listing

import com.alberio.ad.dto.AdList
import com.alberio.ad.repo.AdListCache
import com.alberio.adList.AdListMsRepository
import com.alberio.adList.requests.GetFilteredAdListRequest
import com.alberio.core.dates.Time
import com.alberio.data.ad.listing.mapper.map
import com.alberio.data.ad.listing.mapper.mapToDomain
import com.alberio.data.ad.listing.service.AdListService
import com.alberio.data.ad.listing.service.response.AdListResponse
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.experiments.featureFlags.ZeroResultAdListingFeatureFlag
import io.reactivex.rxjava3.core.Single

class AdListRepositoryImpl(
    private val adListService: AdListService,
    private val adListCache: AdListCache,
    private val time: Time,
    private val zeroResultAdListingFeatureFlag: ZeroResultAdListingFeatureFlag
) : AdListMsRepository {

    override fun getAds(request: GetFilteredAdListRequest): Single<AdsListResponse> =
        getAdList(request)
            .map { response -> response.map().mapToDomain(time) }
            .doOnSuccess { updateAdListCache(page = request.pag, response = it) }

    override fun getAdsForCarousel(filters: Map<String, String>): Single<AdsListResponse> =
        adListService.getAds(filters = filters)
            .map { response -> response.map().mapToDomain(time) }

    override fun getAdsNearMe(latitude: Double, longitude: Double, token: String?, page: Int?): Single<AdList> =
        adListService.getAdsNearMe(latitude, longitude, token, page)
            .map(AdListResponse::map)

    override fun getUserAds(userId: String, offset: Int, limit: Int): Single<AdList> =
        adListService.getUserAds(userId, offset, limit)
            .map(AdListResponse::map)

    /**
     * Both branches send the same timestamp, offset, page size and filters; only the endpoint and
     * its parameter names differ.
     */
    private fun getAdList(request: GetFilteredAdListRequest) = if (zeroResultAdListingFeatureFlag.isEnabled) {
        adListService.getAdList(
            searchToken = request.timestamp,
            offset = request.calculateOffset(),
            limit = request.resultsPerPage,
            filters = request.filters
        )
    } else {
        adListService.getAds(
            searchToken = request.timestamp,
            offset = request.calculateOffset(),
            limit = request.resultsPerPage,
            filters = request.filters
        )
    }

    /**
     * Pages start at 1, so page 3 with 20 results per page gives offset 40, and page 1 gives 0.
     */
    private fun GetFilteredAdListRequest.calculateOffset() = (pag - 1) * resultsPerPage

    private fun updateAdListCache(page: Int, response: AdsListResponse) {
        // A first page starts a new listing, so earlier ads are dropped before this page's ads are
        // added.
        if (page == 1) {
            adListCache.clear()
        }
        adListCache.addOld(response.ads)
    }
}
