package com.alberio.core.advertising.common

/**
 * A slot that shows the listed ad, at the organic position of its id.
 */
data class AdvertisedListingPosition(
    val id: SaitamaAdListingId
) : AdvertisingPosition(id.organicPosition)
