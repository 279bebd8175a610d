/*
 * Copies a domain phone update request field by field into its Gson body, carrying the phone, the
 * ad id and the isLegacyId flag with no conversion.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.UpdatePhoneNumberRequestBody
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.requests.C2BUpdatePhoneNumberRequest

fun C2BUpdatePhoneNumberRequest.toRequestBody(): UpdatePhoneNumberRequestBody =
    UpdatePhoneNumberRequestBody(
        phone = phone,
        isLegacyId = isLegacyId,
        adId = adId
    )
