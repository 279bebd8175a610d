package com.oblera.formbuilder.entities

import com.alberio.domain.products.ads.response.Street

/**
 * The value of a MapField: the point picked on the map and the address found for it. The no-value
 * form (all defaults, 0.0 coordinates) is what MapField treats as unset.
 */
data class LocationMap @JvmOverloads constructor(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val formattedAddress: String = "",
    val locality: String? = null,
    val province: String? = null,
    val zipcode: String? = null,
    val street: Street? = null,
    val provinceId: Int = 0,
    val localityId: Int = 0,
)
