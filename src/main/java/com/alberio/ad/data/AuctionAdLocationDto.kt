/*
 * Location of an auction ad, which wraps only its province.
 */
package com.alberio.ad.data

data class AuctionAdLocationDto(
    private val province: AuctionAdProvinceDto
)
