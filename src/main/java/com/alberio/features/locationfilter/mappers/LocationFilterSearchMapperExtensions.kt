/*
 * Converts between the UI Suggestion and LocationSuggestion types, pairing label with
 * formattedAddress and key with placeId in both directions.
 */
package com.alberio.features.locationfilter.mappers

import com.alberio.components.ui.composables.Suggestion
import com.alberio.location.entities.LocationSuggestion

fun Suggestion.mapToLocationSuggestion(): LocationSuggestion {
    return LocationSuggestion(
        formattedAddress = label,
        placeId = key,
    )
}

/**
 * The same isRemovable flag is applied to every resulting Suggestion.
 */
fun List<LocationSuggestion>.mapToSuggestions(isRemovable: Boolean): List<Suggestion> {
    return map {
        Suggestion(
            key = it.placeId,
            label = it.formattedAddress,
            isRemovable = isRemovable,
        )
    }
}
