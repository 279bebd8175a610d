/*
 * Carries an optional starting position for the location picker; either coordinate may be null.
 */
package com.alberio.navigation.profileSettings

data class LocationPickerNavigationParams(val latitude: Double?, val longitude: Double?)
