/*
 * Decides, for each requested ad id, which shipping service applies, using the two shippable-ad
 * lists in the response. A missing list is logged as a severe error but does not stop the mapping.
 * Ads that would be found in that list simply count as not shippable by it.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.paymentDelivery.shipping.IsShippableResponse
import timber.log.Timber

fun IsShippableResponse.toShippingType(adIds: List<String>): Map<String, ShippingServiceType> {

    val isOuterFilled: Boolean = outer?.ads != null
    val isMaExpress: Boolean = maExpress?.ads != null

    // At most one error is logged, and a missing maExpress list takes precedence over a missing
    // outer list.
    if (!isMaExpress) {
        Timber.wtf(MAExpressShippingResponseException(adIds))
    } else if (!isOuterFilled) {
        Timber.wtf(OuterShippingResponseException(adIds))
    }

    // Duplicate ids collapse into a single map key.
    return adIds.associateWith { adId ->
        when {
            // Qualavik wins when both services apply. An id absent from both lists, or flagged
            // not shippable, maps to UNAVAILABLE.
            isQualavikEnabled(adId) -> ShippingServiceType.QUALAVIK
            isMAExpressEnabled(adId) -> ShippingServiceType.MA_EXPRESS
            else -> ShippingServiceType.UNAVAILABLE
        }
    }
}

private fun IsShippableResponse.isQualavikEnabled(adId: String) =
    outer?.ads?.find { it.adId == adId }?.isShippable.falseIfNull()

private fun IsShippableResponse.isMAExpressEnabled(adId: String) =
    maExpress?.ads?.find { it.adId == adId }?.isShippable.falseIfNull()
