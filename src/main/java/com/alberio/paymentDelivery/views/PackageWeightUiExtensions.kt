/*
 * Turns each PackageWeight into its display label, the upper kilogram bound, such as "5 Kg".
 */
package com.alberio.paymentDelivery.views

import com.alberio.paymentDelivery.shipping.model.PackageWeight

fun PackageWeight.toText(): String {
    // Because this when has no else branch, a new PackageWeight value will not compile until it
    // gets a label here; NONE shows nothing.
    return when (this) {
        PackageWeight.UP_TO_2KG -> "2 Kg"
        PackageWeight.UP_TO_5KG -> "5 Kg"
        PackageWeight.UP_TO_10KG -> "10 Kg"
        PackageWeight.UP_TO_20KG -> "20 Kg"
        PackageWeight.UP_TO_30KG -> "30 Kg"
        PackageWeight.NONE -> ""
    }
}
