/*
 * Serializable package weight categories. NONE is also PackageWeightMapper's fallback for unknown
 * strings.
 */
package com.alberio.paymentDelivery.shipping.model

import kotlinx.serialization.Serializable

@Serializable
enum class PackageWeight {
    UP_TO_2KG,

    UP_TO_5KG,

    UP_TO_10KG,

    UP_TO_20KG,

    UP_TO_30KG,

    NONE
}
