/*
 * Carries a street and zone data for a location, plus a zone string that may be null.
 */
package com.alberio.publish.service

data class HttpLocationDetailsRequest(
    val street: HttpStreet,
    val zoneData: HttpZone,
    val zone: String?,
)
