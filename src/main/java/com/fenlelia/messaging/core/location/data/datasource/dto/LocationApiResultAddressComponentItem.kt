package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * The location api address component representation
 */
class LocationApiResultAddressComponentItem(
    @field:SerializedName("long_name") val longName: String,
    @field:SerializedName("types") val types: Array<String>?
)
