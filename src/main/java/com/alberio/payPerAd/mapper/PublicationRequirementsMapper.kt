/*
 * Converts the publication-requirements response into the domain model, or into null when it has
 * no pay-per-ad block.
 */
package com.alberio.payPerAd.mapper

import com.alberio.payPerAd.service.dto.PublicationRequirementsDto
import com.alberio.payperad.model.PublicationRequirements

internal fun PublicationRequirementsDto.toPublicationRequirements(): PublicationRequirements? = payPerAd?.let {
    // maProInfo stays null when the response has no ma_pro object. Otherwise its price, message
    // and link are copied across.
    PublicationRequirements(
        price = it.price,
        token = it.token,
        payPerAdMessage = it.payPerAdMessage,
        maPro = it.maPro?.let { maPro ->
            PublicationRequirements.MAProInfo(
                price = maPro.price,
                message = maPro.payPerAdMessage,
                link = maPro.link
            )
        }
    )
}
