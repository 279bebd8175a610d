package com.alberio.publish.service

import com.oblera.formbuilder.entities.Street

/**
 * Province and locality are mandatory while coordinates, street and zipcode may be null.
 */
data class HttpRequestLocation(
    val geoLocation: HttpRequestGeoLocation?,
    val province: HttpRequestProvince,
    val locality: HttpRequestLocality,
    val street: Street?,
    val zipcode: String?
)
