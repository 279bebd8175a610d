/*
 * Maps a geocoding address DTO to a LocationAddress that keeps the formatted address and derives a
 * short title from the address components.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.fenlelia.messaging.core.location.data.model.LocationAddress

private const val PREMISE_TYPE = "premise"
private const val ROUTE_TYPE = "route"
private const val STREET_NUMBER_TYPE = "street_number"
private const val COUNTRY_TYPE = "country"

object LocationAddressMapper {
    fun map(locationAddressDTO: LocationAddressDTO): LocationAddress {
        return locationAddressDTO
            .let { dto ->
                val formattedAddress = dto.formattedAddress
                // Indexes each component's long name under every one of its types. When two
                // components share a type, the later one overwrites the earlier.
                val typeMap = dto.addressComponents
                    .map { addressComponent ->
                        addressComponent.types?.asIterable() to addressComponent.longName
                    }
                    .fold(hashMapOf<String, String?>()) { acc, (types, name) ->
                        types?.forEach { type -> acc[type] = name }
                        acc
                    }
                val route = typeMap[ROUTE_TYPE].orEmpty()
                val premise = typeMap[PREMISE_TYPE].orEmpty()
                val country = typeMap[COUNTRY_TYPE].orEmpty()
                // When a street number is present, it gets a leading comma so it can follow the
                // route.
                val streetNumber = typeMap[STREET_NUMBER_TYPE]
                    ?.run { ", $this" }
                    .orEmpty()

                // Takes the first non-blank value among route plus number, premise and country.
                // For example, route Main St with number 12 gives Main St, 12. With neither a
                // route nor a number, the premise is used, and the result is an empty string when
                // all values are blank.
                val title = listOf(
                    "$route$streetNumber",
                    premise,
                    country,
                ).firstOrNull { it.isNotBlank() }
                    .orEmpty()
                LocationAddress(
                    formattedAddress = formattedAddress,
                    shortAddress = title,
                )
            }
    }
}
