/*
 * Holds three fixed sets of ad parameter labels, named for motor, real-estate and
 * cars-with-warranty summaries.
 */
package com.alberio.features.addetail.viewmodel.mapper

internal object AdParamsInDetail {

    val summaryAdParamsForMotor = setOf(
        "kms",
        "año"
    )

    val adParamsInSummaryForRealEstate = setOf(
        "dorm.",
        "baños",
        "m²"
    )

    val summaryAdParamsForCarsWithWarranty = setOf(
        "garantía"
    )
}
