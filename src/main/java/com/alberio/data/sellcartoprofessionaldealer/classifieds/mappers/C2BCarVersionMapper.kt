/*
 * Converts a parsed car-versions response into domain car versions, one per item and in item
 * order, so empty items give an empty list.
 */
package com.alberio.data.sellcartoprofessionaldealer.classifieds.mappers

import com.alberio.data.sellcartoprofessionaldealer.classifieds.models.responses.GetCarVersionsResponse
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion

fun GetCarVersionsResponse.toDomain(): List<C2BCarVersion> =
    items.map {
        // Values are passed positionally, so their order must match C2BCarVersion's constructor.
        C2BCarVersion(
            it.versionId,
            it.name
        )
    }
