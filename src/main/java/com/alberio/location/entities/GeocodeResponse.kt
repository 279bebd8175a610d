/*
 * Holds one geocode or reverse-geocode result: the address text, locality and province names and
 * ids, zipcode, coordinates, and a street that may be null.
 */
package com.alberio.location.entities

import com.alberio.domain.products.ads.response.Street

data class GeocodeResponse(
    val formattedAddress: String,
    val localityName: String,
    val provinceName: String,
    val zipcode: String,
    val latitude: Double,
    val longitude: Double,
    val localityId: Int,
    val provinceId: Int,
    val street: Street?,
)
