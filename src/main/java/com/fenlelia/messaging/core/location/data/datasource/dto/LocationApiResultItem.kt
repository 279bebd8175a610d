package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * The location api result item representation
 */
class LocationApiResultItem(
    @field:SerializedName("formatted_address") val formattedAddress: String,
    @field:SerializedName("address_components") val locationApiResultAddressComponentItem: List<LocationApiResultAddressComponentItem>?
)
