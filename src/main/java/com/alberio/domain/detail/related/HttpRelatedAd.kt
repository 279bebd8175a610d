/*
 * One related ad from the related-ads endpoint, with its id, title and price.
 */
package com.alberio.domain.detail.related

data class HttpRelatedAd(
    val id: String,
    val title: String,
    val price: HttpRelatedAdPrice
)
