/*
 * Fetches a search carousel through SearchCarouselService and turns the response into the domain
 * SearchForCarousel. Both public methods pass only the request's filters to the service and apply
 * the same mapping inside the returned Single. They differ in which service call they make, and
 * the second one reads its carousel from a list.
 */
package com.alberio.data.ad.search.carousel

import com.alberio.data.ad.search.carousel.response.GetCarouselForSearchResponse
import com.alberio.data.ad.search.carousel.service.SearchCarouselService
import com.alberio.domain.common.ads.listings.entity.SearchForCarousel
import com.alberio.domain.listing.data.SearchCarouselRepository
import com.alberio.domain.listing.data.request.GetCarouselForSearchRequest
import io.reactivex.rxjava3.core.Single

class SearchCarouselRepositoryImpl(private val searchCarouselService: SearchCarouselService) :
    SearchCarouselRepository {

    /**
     * Copies each field across unchanged, with no defaults or conversion.
     */
    private fun mapToDomain(response: GetCarouselForSearchResponse): SearchForCarousel =
        SearchForCarousel(
            id = response.id,
            description = response.description,
            title = response.title,
            type = response.type,
            position = response.position,
            infoLink = response.infoLink,
            query = response.query
        )

    override fun getCarouselForSearch(getCarouselForSearchRequest: GetCarouselForSearchRequest): Single<SearchForCarousel> =
        searchCarouselService
            .getCarouselForSearch(getCarouselForSearchRequest.filters)
            .map { mapToDomain(it) }

    /**
     * Only the first carousel is kept. An empty carousels list makes first() throw inside map, and
     * the Single then emits that exception as an error instead of a value.
     */
    override fun getMsCarouselForSearch(getCarouselForSearchRequest: GetCarouselForSearchRequest): Single<SearchForCarousel> =
        searchCarouselService
            .getMsCarouselForSearch(getCarouselForSearchRequest.filters)
            .map { mapToDomain(it.carousels.first()) }
}
