/*
 * Wraps the list of suggestions returned by LocationService.autocomplete.
 */
package com.alberio.location.entities

data class AutocompleteResponse(
    val suggestions: List<LocationSuggestion>,
)
