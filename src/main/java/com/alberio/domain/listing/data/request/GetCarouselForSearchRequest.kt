/*
 * Wraps the search filters sent when asking for a search carousel, as key-value string pairs.
 */
package com.alberio.domain.listing.data.request

data class GetCarouselForSearchRequest(val filters: Map<String, String>)
