/*
 * Builds the intent that opens the Leku location picker at given coordinates.
 */
package com.alberio.publishAd.ui

import android.content.Context
import android.content.Intent
import com.fenlelia.leku.LocationPickerActivity
import com.alberio.location.LocationRepository
import com.alberio.publish.repository.LocationDataSource
import com.alberio.publishAd.CustomLocationsAdapter

internal class LocationPickerActivityIntentFactory(private val locationRepository: LocationRepository) {
    fun build(context: Context, latitude: Double, longitude: Double): Intent {
        // Searches are limited to the es_ES zone, place suggestions come from the location
        // repository, and results show with a custom adapter. Unnamed roads and the satellite view
        // are hidden, and Google Places and time zone lookups are enabled.
        return LocationPickerActivity.Builder(context)
            .withLocation(latitude = latitude, longitude = longitude)
            .withSearchZone("es_ES")
            .withDefaultLocaleSearchZone()
            .withGoogleTimeZoneEnabled()
            .withUnnamedRoadHidden()
            .withDataSource(LocationDataSource(locationRepository))
            .withGooglePlacesEnabled()
            .withSatelliteViewHidden()
            .withAdapter(CustomLocationsAdapter())
            .build()
    }
}
