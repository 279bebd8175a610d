/*
 * Combines location parts: province and locality are required, while geolocation, street and
 * zipcode may be null.
 */
package com.alberio.publish.service

import com.alberio.domain.products.ads.response.Street

data class HttpRequestLocation(
    val geoLocation: HttpRequestGeoLocation?,
    val province: HttpRequestProvince,
    val locality: HttpRequestLocality,
    val street: Street?,
    val zipcode: String?
)
