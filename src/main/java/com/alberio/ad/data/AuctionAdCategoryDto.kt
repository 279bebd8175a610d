/*
 * Category of an auction ad, holding an id and a name.
 */
package com.alberio.ad.data

data class AuctionAdCategoryDto(
    private val id: String,
    val name: String
)
