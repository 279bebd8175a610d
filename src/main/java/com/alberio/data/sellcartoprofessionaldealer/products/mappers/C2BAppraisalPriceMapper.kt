/*
 * Turns an appraisal simulation into the domain price-and-accuracy pair, formatting the
 * recommended value for a given locale.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.AppraisalAccuracy
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetAppraisalSimulationResponse
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData

import java.util.Locale

/**
 * Only FULL counts as accurate; null or any other accuracy yields false, and the pending-car
 * mapper shares this check.
 */
internal fun isAccurate(accuracy: AppraisalAccuracy?) = accuracy == AppraisalAccuracy.FULL

internal fun GetAppraisalSimulationResponse.toDomain(locale: Locale) = C2BAppraisalData(
    price = appraisalSimulation.priceRecommended.value.toFormattedPrice(locale = locale),
    isAccurate = isAccurate(this.appraisalSimulation.accuracy)
)
