/*
 * Adds a horizontal ad carousel to a search result when the result qualifies. invoke checks
 * shouldAddCarousel first. If the check passes, the search goes to GetCarouselAdsUseCase and any
 * carousel that comes back is attached to a copy of the result. Otherwise the original result is
 * emitted unchanged. Errors from the carousel lookup propagate through the returned Single.
 */
package com.alberio.domain.common.ads.listings.logic

import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.rx.toSingle
import com.alberio.domain.common.ads.listings.data.HorizontalCarousel
import com.alberio.domain.common.ads.listings.data.SearchAdsResult
import com.alberio.domain.common.ads.listings.entity.AdsListResponse

import io.reactivex.rxjava3.core.Single

class AddHorizontalCarouselAdsUseCase(
    private val getCarouselAdsUseCase: GetCarouselAdsUseCase
) {

    operator fun invoke(
        originalSearchResults: SearchAdsResult,
        isHome: Boolean
    ): Single<SearchAdsResult> = when {
        // A result that does not qualify is wrapped in an already-completed Single, so both
        // branches return the same async type.
        shouldAddCarousel(isHome, originalSearchResults) -> addCarousel(originalSearchResults)
        else -> originalSearchResults.toSingle()
    }

    private fun addCarousel(originalSearchResults: SearchAdsResult): Single<SearchAdsResult> {
        // A NoCarousel answer yields the original result, so the output changes only when a
        // carousel comes back.
        return getCarouselAdsUseCase.invoke(originalSearchResults.search)
            .map { getCarouselResponse ->
                when (getCarouselResponse) {
                    is GetCarouselAdsUseCaseResult.Carousel -> addCarouselToOriginalSearchResults(
                        originalSearchResults,
                        getCarouselResponse
                    )
                    GetCarouselAdsUseCaseResult.NoCarousel -> originalSearchResults
                }
            }
    }

    private fun addCarouselToOriginalSearchResults(
        originalSearchResults: SearchAdsResult,
        carouselResult: GetCarouselAdsUseCaseResult.Carousel
    ): SearchAdsResult {
        // Reuses the original AdsListResponse, so its content matches the original response.
        val adsListResponse: AdsListResponse = originalSearchResults.adsListResponse
        // The carousel position is capped at the ad count. For example, position 15 with 12 ads
        // becomes 12, so the position never points past the end of the list.
        return originalSearchResults.copy(
            adsListResponse = adsListResponse,
            horizontalCarousel = HorizontalCarousel(
                id = carouselResult.id,
                title = carouselResult.title.toTextValue(),
                description = carouselResult.description?.toTextValue(),
                infoLink = carouselResult.infoLink,
                position = carouselResult.position.coerceAtMost(originalSearchResults.adsListResponse.ads.size),
                ads = carouselResult.ads,
                type = carouselResult.type
            )
        )
    }

    /**
     * Only non-home results on page 1 with at least 11 ads qualify. For example, exactly 10 ads on
     * page 1 is rejected.
     */
    private fun shouldAddCarousel(isHome: Boolean, searchAdsResult: SearchAdsResult): Boolean {
        if (isHome) return false
        val hasMoreThanTenAds = searchAdsResult.adsListResponse.ads.size > 10
        val firstPage = searchAdsResult.page == 1
        return hasMoreThanTenAds && firstPage
    }
}
