package com.fenlelia.messaging.core.location.data.model

/**
 * Class that represents a location address.
 */
class LocationAddress(
    val formattedAddress: String,
    val shortAddress: String
)
