/*
 * Groups three Boolean flags into one immutable value that is compared field by field.
 */
package com.alberio.tracking.events.adList

data class SuggesterTrackingData(
    val hasSeenSuggester: Boolean,
    val hasRemoteSuggestions: Boolean,
    val hasChosenARemoteSuggestion: Boolean
)
