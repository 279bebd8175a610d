/*
 * Turns a LocationApiResult into a LocationAddressDTO from the first result's formatted address
 * and address components. It throws IllegalStateException when either list is null or empty.
 */
package com.fenlelia.messaging.core.location.data

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult

object LocationAddressDTOMapper {
    fun map(locationApiResult: LocationApiResult): LocationAddressDTO {
        locationApiResult.results?.let {
            if (it.isEmpty()) {
                throw IllegalStateException("LocationApiResult is getting invalid response")
            } else {
                // Only the first result is used; any further results are ignored.
                val locationApiResultItem = locationApiResult.results[0]
                val formattedAddress = locationApiResultItem.formattedAddress
                locationApiResultItem.locationApiResultAddressComponentItem?.let {
                    return if (it.isEmpty()) {
                        throw IllegalStateException("LocationApiResult is getting invalid response")
                    } else {
                        LocationAddressDTO(formattedAddress, locationApiResultItem.locationApiResultAddressComponentItem)
                    }
                }
            }
        }
        // Reached when results or the component list is null, because the let blocks are skipped.
        throw IllegalStateException("LocationApiResult is getting invalid response")
    }
}
