package com.alberio.profile.data

import com.alberio.domain.products.ads.response.Street

/**
 * Coordinates are required while every address field, including street, may be null.
 */
data class ProfileLocation(
    val lat: Double,
    val long: Double,
    val city: String?,
    val localityId: String?,
    val province: String?,
    val provinceId: String?,
    val zipCode: String?,
    val street: Street?
)
