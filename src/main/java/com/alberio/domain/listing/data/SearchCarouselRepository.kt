/*
 * Loads the carousel for a set of search filters. The two calls share one request type but may
 * come from different backends.
 */
package com.alberio.domain.listing.data

import com.alberio.domain.common.ads.listings.entity.SearchForCarousel
import com.alberio.domain.listing.data.request.GetCarouselForSearchRequest
import io.reactivex.rxjava3.core.Single

interface SearchCarouselRepository {

    fun getCarouselForSearch(
        getCarouselForSearchRequest: GetCarouselForSearchRequest,
    ): Single<SearchForCarousel>

    fun getMsCarouselForSearch(
        getCarouselForSearchRequest: GetCarouselForSearchRequest,
    ): Single<SearchForCarousel>
}
