/*
 * Translates package weight strings from the HTTP layer into the PackageWeight enum.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.shipping.model.PackageWeight

object PackageWeightMapper {
    /**
     * Matching is exact and case-sensitive, so values like "up_to_2kg" or "UP_TO_40KG" fall back
     * to NONE instead of failing.
     */
    fun map(httpValue: String): PackageWeight = when (httpValue) {
        "UP_TO_2KG" -> PackageWeight.UP_TO_2KG
        "UP_TO_5KG" -> PackageWeight.UP_TO_5KG
        "UP_TO_10KG" -> PackageWeight.UP_TO_10KG
        "UP_TO_20KG" -> PackageWeight.UP_TO_20KG
        "UP_TO_30KG" -> PackageWeight.UP_TO_30KG
        "NONE" -> PackageWeight.NONE
        else -> PackageWeight.NONE
    }
}
