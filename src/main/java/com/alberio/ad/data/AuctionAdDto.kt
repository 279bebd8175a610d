/*
 * Auction ad record that ties an id and a title to its category and location.
 */
package com.alberio.ad.data

data class AuctionAdDto(
    val id: String,
    val title: String,
    val category: AuctionAdCategoryDto,
    private val location: AuctionAdLocationDto
)
