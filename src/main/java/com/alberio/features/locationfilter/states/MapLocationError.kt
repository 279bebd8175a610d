/*
 * Three singleton cases separate no error, a generic error and a UserLocation error.
 */
package com.alberio.features.locationfilter.states

sealed class MapLocationError {
    object None : MapLocationError()
    object Generic : MapLocationError()
    object UserLocation : MapLocationError()
}
