// A stand-in for the leku location picker library's geocoder source contract (not served by any registry): the members its implementers override.
package com.fenlelia.leku.geocoder

import android.location.Address
import com.google.android.gms.maps.model.LatLng

interface GeocoderDataSourceInterface {
    suspend fun autoCompleteFromLocationName(query: String): List<PlaceSuggestion>
    suspend fun getFromLocation(latitude: Double, longitude: Double): List<Address>
    suspend fun getFromLocationName(query: String): List<Address>
    suspend fun getFromLocationName(query: String, lowerLeft: LatLng, upperRight: LatLng): List<Address>
    suspend fun getAddressFromPlaceId(placeId: String): Address?
}
