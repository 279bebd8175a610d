/*
 * A device's geocoder that finds no address: each search that the app makes (by position, and by name within a
 * region's bounds) is answered at once, with no address, as a device calls back. Robolectric's own geocoder leaves
 * the search within bounds to the framework, whose location service here never calls back.
 */
package com.alberio.testing

import android.location.Geocoder
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class NoAddressGeocoderShadow {
    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(mutableListOf())

    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected fun getFromLocationName(
        locationName: String,
        maxResults: Int,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(mutableListOf())
}
