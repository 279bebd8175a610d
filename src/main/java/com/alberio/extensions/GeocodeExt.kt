/*
 * Converts geocoding results between GeocodeResponse, Android Address and LocationMap. toAddress
 * stores the whole response as Gson JSON in the Address extras under "geocode", and
 * geocodeResponse reads it back from an activity result's "address" extra, so both keys must
 * match.
 */
package com.alberio.extensions

import android.location.Address
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.location.entities.GeocodeResponse
import com.oblera.formbuilder.entities.LocationMap
import java.util.Locale

fun Any.bundleWith(key: String): Bundle {
    val bundle = Bundle()
    bundle.putString(key, Gson().toJson(this))
    return bundle
}

fun ActivityResult.geocodeResponse(): GeocodeResponse? {
    // Any missing link (no intent, no Address, no extras, no "geocode" string) yields null, and an
    // empty JSON string also yields null instead of being parsed.
    return data?.nullableParcelableExtra("address", Address::class.java)?.extras?.getString("geocode")?.let { geocodeJson ->
        if (geocodeJson.isEmpty()) {
            null
        } else {
            Gson().fromJson(geocodeJson, GeocodeResponse::class.java)
        }
    }
}

fun ActivityResult.locationMap(): LocationMap? = geocodeResponse()?.toLocationMap()

fun GeocodeResponse.toAddress(): Address {
    val address = Address(Locale.getDefault())
    address.latitude = latitude
    address.longitude = longitude
    address.postalCode = zipcode
    address.setAddressLine(0, formattedAddress)
    address.setAddressLine(1, zipcode)
    address.setAddressLine(2, localityName)
    address.subAdminArea = provinceName
    address.thoroughfare = street?.name
    address.subThoroughfare = street?.number
    address.locality = localityName
    address.countryCode = "es"
    // Embedding the full response lets geocodeResponse restore fields such as provinceId and
    // localityId, which Address has no slot for.
    address.extras = bundleWith("geocode")

    return address
}

fun GeocodeResponse.toLocationMap(): LocationMap {
    return LocationMap(
        latitude,
        longitude,
        formattedAddress,
        localityName,
        provinceName,
        zipcode,
        street,
        provinceId,
        localityId
    )
}
