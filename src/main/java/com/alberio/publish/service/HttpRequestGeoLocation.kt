package com.alberio.publish.service

/**
 * The coordinates of an ad's location in the publish request.
 */
data class HttpRequestGeoLocation(
    val latitude: Double,
    val longitude: Double,
)
