package com.alberio.location.entities

import com.oblera.formbuilder.entities.Street

/**
 * Only street is nullable; ids are integers here while Province.id is a String.
 */
internal data class GeocodeResponse(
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
