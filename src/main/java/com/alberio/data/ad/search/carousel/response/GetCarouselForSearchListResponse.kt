/*
 * Wraps the list of carousels returned by the v4 search listing endpoint.
 */
package com.alberio.data.ad.search.carousel.response

data class GetCarouselForSearchListResponse(
    val carousels: List<GetCarouselForSearchResponse>
)
