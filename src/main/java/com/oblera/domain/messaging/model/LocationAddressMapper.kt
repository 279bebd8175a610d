/*
 * Converts a location address DTO into a domain LocationAddress as an RxJava Function, keeping the
 * formatted address as is and deriving a short detail line. Every address component is indexed
 * under each of its types, and the detail is then chosen from route, street number, premise and
 * country.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.functions.Function

/**
 * Map LocationAddressDTO into domain model LocationAddress.
 */
internal class LocationAddressMapper : Function<LocationAddressDTO, LocationAddress> {

    override fun apply(locationAddressDTO: LocationAddressDTO): LocationAddress {

        val formattedAddress = locationAddressDTO.formattedAddress
        // Each component becomes its type list paired with its long name; the type list may be
        // null.
        val address = locationAddressDTO.addressComponents.map { it.types?.asIterable() to it.longName }

        // A component with several types is stored under each one, a later component overwrites an
        // earlier one with the same type, and components without types are skipped.
        val addressComponents =
            address.fold(HashMap<String, String?>(),
                { collector: HashMap<String, String?>, current: Pair<Iterable<String>?, String?> ->
                    current.first?.let { incomingTypes ->
                        incomingTypes.forEach {
                            collector[it] = current.second
                        }
                    }
                    collector
                })

        // Missing keys and null names become empty strings so the ifEmpty chain can test them.
        val route = addressComponents["route"] ?: ""
        // Example: route "Main St" and street number "5" give "Main St, 5".
        val streetNumber = addressComponents["street_number"]?.let { ", $it" } ?: ""
        val premise = addressComponents["premise"] ?: ""
        val country = addressComponents["country"] ?: ""
        // Prefer route and street number, then premise, then country
        val addressDetail = "$route$streetNumber".ifEmpty { premise.ifEmpty { country } }

        return LocationAddress(formattedAddress, addressDetail)
    }
}
