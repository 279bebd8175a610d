/*
 * Turns form and profile locations into latitude/longitude pairs and measures the distance between
 * two pairs with Android's Location.distanceBetween.
 */
package com.alberio.location.extensions

import android.location.Location
import com.alberio.profile.data.ProfileLocation
import com.oblera.formbuilder.entities.LocationMap

internal fun distanceBetween(start: Pair<Double, Double>, end: Pair<Double, Double>): Int {
    val results = FloatArray(1)
    Location.distanceBetween(start.first, start.second, end.first, end.second, results)
    // results[0] holds the distance in meters, and toInt truncates it; for example, 1534.9 becomes
    // 1534.
    return results[0].toInt()
}

internal fun LocationMap.toLatLngPair(): Pair<Double, Double> {
    return Pair(latitude, longitude)
}

internal fun ProfileLocation.toLatLngPair(): Pair<Double, Double> {
    return Pair(lat, long)
}
