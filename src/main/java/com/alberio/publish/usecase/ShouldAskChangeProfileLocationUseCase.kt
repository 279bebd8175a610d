package com.alberio.publish.usecase

import com.alberio.location.extensions.distanceBetween

/**
 * Whether the ad's location is far enough from the profile location to offer moving the profile
 * there: more than MIN_DISTANCE_METERS apart.
 */
class ShouldAskChangeProfileLocationUseCase {

    fun askRequired(formLatLng: Pair<Double, Double>, profileLatLng: Pair<Double, Double>): Boolean =
        distanceBetween(formLatLng, profileLatLng) > MIN_DISTANCE_METERS

    private companion object {
        const val MIN_DISTANCE_METERS = 10_000
    }
}
