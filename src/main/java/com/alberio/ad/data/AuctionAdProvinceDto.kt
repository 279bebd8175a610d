/*
 * Province of an auction ad location, held as an id and a name.
 */
package com.alberio.ad.data

data class AuctionAdProvinceDto(
    private val id: String,
    private val name: String
)
