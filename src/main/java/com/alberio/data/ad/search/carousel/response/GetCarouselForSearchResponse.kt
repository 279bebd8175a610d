/*
 * Describes one search carousel; description, type and infoLink are nullable, and the other fields
 * are required.
 */
package com.alberio.data.ad.search.carousel.response

data class GetCarouselForSearchResponse(
    val id: String,
    val title: String,
    val description: String?,
    val type: String?,
    val position: Int,
    val infoLink: String?,
    val query: String
)
