/*
 * Maps the instant offer response to the domain offer, keeping its id and the user's phone and
 * formatting the recommended price for the given locale.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetInstantOfferDataResponse
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BInstantOffer

import java.util.Locale

internal fun GetInstantOfferDataResponse.toDomain(locale: Locale): C2BInstantOffer {
    return C2BInstantOffer(
        id = this.id,
        appraisalPrice = this.appraisal.priceRecommended.value.toFormattedPrice(locale = locale),
        phone = this.user.phone
    )
}
