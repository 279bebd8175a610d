package com.fenlelia.messaging.core.location.data.datasource.dto

/**
 * The location address representation coming from the location api
 */
class LocationAddressDTO(
    val formattedAddress: String,
    val addressComponents: List<LocationApiResultAddressComponentItem>
)
