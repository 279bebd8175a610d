/*
 * Turns a coordinate into a LocationAddress. It asks an Android Geocoder for at most one result
 * inside an observable, then maps that result to a full address line and a short title.
 */
package com.fenlelia.messaging.core.location.data.usecase

import android.location.Address
import android.location.Geocoder
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import io.reactivex.Observable

class GenerateLocationAddress {

    private fun List<Address>.toLocationAddress(): LocationAddress {
        // An empty result list throws IndexOutOfBoundsException, which reaches the observable's
        // error path.
        with(firstOrNull() ?: throw IndexOutOfBoundsException()) {
            val formattedAddress = getAddressLine(0)
            val subLocality = thoroughfare.orEmpty()
            val thoroughfare = subThoroughfare?.let { ", $it".orEmpty() }.orEmpty()
            val featureName = featureName.orEmpty()
            val countryName = countryName.orEmpty()
            val fallbackTitle = if(featureName.isNotEmpty()) featureName else countryName
            // For example, thoroughfare "Main St" and subThoroughfare "12" give "Main St, 12". If
            // both are missing, the title falls back to featureName, or to countryName when
            // featureName is empty.
            val title = (subLocality + thoroughfare).ifEmpty { fallbackTitle }

            return LocationAddress(
                formattedAddress = formattedAddress,
                shortAddress = title
            )
        }
    }

    fun execute(geoCoder: Geocoder, latitude: Double, longitude: Double): Observable<LocationAddress> {
        return Observable.fromCallable {
            geoCoder.getFromLocation(latitude, longitude, 1)
        }.map { addresses ->
            addresses.toLocationAddress()
        }
    }

}
