/*
 * One autocomplete match: its address text and the placeId that geocode accepts.
 */
package com.alberio.location.entities

data class LocationSuggestion(
    val formattedAddress: String,
    val placeId: String,
)
