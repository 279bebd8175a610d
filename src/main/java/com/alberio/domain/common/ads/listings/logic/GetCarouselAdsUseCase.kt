/*
 * Builds an optional search carousel. It asks a repository for a carousel definition and turns
 * that definition's query string into a filter map. It then fetches ads with those filters, keeps
 * only ads with an image and stores them in AdListCache via addOld. It returns a Carousel when at
 * least three ads remain, and NoCarousel otherwise. Both the definition request and the ad fetch
 * choose between the monolith and the MS repositories by reading the same flag, once in each call.
 * Any failure along the chain becomes NoCarousel.
 */
package com.alberio.domain.common.ads.listings.logic

import com.alberio.ad.repo.AdListCache
import com.alberio.adList.AdListMsRepository
import com.alberio.adList.AdListRepository
import com.alberio.core.android.extensions.splitToPair
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.domain.common.ads.listings.entity.SearchForCarousel
import com.alberio.domain.listing.data.SearchCarouselRepository
import com.alberio.domain.listing.data.request.GetCarouselForSearchRequest
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.searchFilters.SearchToSearchFiltersMapper

import io.reactivex.rxjava3.core.Single

class GetCarouselAdsUseCase(
    private val searchCarouselRepository: SearchCarouselRepository,
    private val adListRepository: AdListRepository,
    private val adsListCache: AdListCache,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val scapeFromMonolithListingFeatureFlag: ScapeFromMonolithListingFeatureFlag,
    private val adListMsRepository: AdListMsRepository
) {
    /**
     * Ads without photos are removed before caching, so the cache only ever receives ads with
     * images, even when the result turns out to be NoCarousel.
     */
    operator fun invoke(originalSearch: Search): Single<GetCarouselAdsUseCaseResult> =
        getSearchForCarousel(originalSearch)
            .flatMap { getCarouselResponse ->
                getAds(getCarouselResponse.query.explodeQuery())
                    .filterAdsWithoutPhoto()
                    .doOnSuccess { adsListCache.addOld(it.getAds()) }
                    .map { buildResult(getCarouselResponse, it) }
            }
            .onErrorReturn {
                // The error is printed to standard output and swallowed; callers never see a
                // failure, only NoCarousel.
                print(it)
                GetCarouselAdsUseCaseResult.NoCarousel
            }

    private fun getSearchForCarousel(search: Search) =
        if (scapeFromMonolithListingFeatureFlag.isEnabled()) {
            // isNewFilters is true only for the MS request, so the mapper builds different filters
            // for each backend.
            searchCarouselRepository.getMsCarouselForSearch(buildGetCarouselRequest(search, true))
        } else {
            searchCarouselRepository.getCarouselForSearch(buildGetCarouselRequest(search, false))
        }

    private fun getAds(filters: Map<String, String>): Single<AdsListResponse> =
        if (scapeFromMonolithListingFeatureFlag.isEnabled()) {
            adListMsRepository.getAdsForCarousel(filters)
        } else {
            adListRepository.getAdsForCarousel(filters)
        }

    private fun buildGetCarouselRequest(originalSearch: Search, isNewFilters: Boolean): GetCarouselForSearchRequest =
        GetCarouselForSearchRequest(getFiltersFrom(originalSearch, isNewFilters))

    private fun getFiltersFrom(originalSearch: Search, isNewFilters: Boolean) = searchToSearchFiltersMapper.map(
        search = originalSearch,
        isNewFilters = isNewFilters
    )

    /**
     * Each &-separated segment becomes a pair through splitToPair on "=", and toMap keeps the last
     * value when a key repeats.
     */
    private fun String.explodeQuery() = split("&").map { it.splitToPair("=") }.toMap()

    private fun Single<AdsListResponse>.filterAdsWithoutPhoto() =
        map {
            transformedAds(it)
        }

    /**
     * A new response is built instead of mutating the input; every other field is copied as is, so
     * adCount still reflects the unfiltered list.
     */
    private fun transformedAds(response: AdsListResponse): AdsListResponse {
        val filteredAds = response.ads.filterTo(ArrayList()) { it.hasImage() }
        return AdsListResponse(
            response.adCount,
            response.timestamp,
            filteredAds,
            response.pagination,
            response.topAds,
            response.alternativeSearch
        )
    }

    /**
     * The threshold applies after photo filtering: a response of 10 ads where only 2 have images
     * yields NoCarousel.
     */
    private fun buildResult(carouselResponse: SearchForCarousel, adsListResponse: AdsListResponse) =
        if (adsListResponse.ads.size >= 3) {
            // Matching is exact and case-sensitive, and any unrecognised type string maps to
            // UNKNOWN rather than failing.
            val carouselType = when (carouselResponse.type) {
                "CARS" -> GetCarouselAdsUseCaseResult.SearchCarouselType.CARS
                "PROFESSIONAL_CARS" -> GetCarouselAdsUseCaseResult.SearchCarouselType.PROFESSIONAL_CARS
                "TRANSACTIONAL" -> GetCarouselAdsUseCaseResult.SearchCarouselType.TRANSACTIONAL
                else -> GetCarouselAdsUseCaseResult.SearchCarouselType.UNKNOWN
            }
            GetCarouselAdsUseCaseResult.Carousel(
                id = carouselResponse.id,
                title = carouselResponse.title,
                ads = adsListResponse.ads,
                description = carouselResponse.description,
                type = carouselType,
                position = carouselResponse.position,
                infoLink = carouselResponse.infoLink
            )
        } else {
            GetCarouselAdsUseCaseResult.NoCarousel
        }
}
