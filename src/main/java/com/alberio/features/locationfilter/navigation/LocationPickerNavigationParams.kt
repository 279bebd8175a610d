/*
 * Carries the picker's screen id, defaulting to "location", and the starting value.
 */
package com.alberio.features.locationfilter.navigation

internal data class LocationPickerNavigationParams(
    val id: String = "location",
    val value: String,
)
