/*
 * Converts the activation-requirements response into the domain model, or into null when the
 * response has no pay-per-ad block.
 */
package com.alberio.payPerAd.mapper

import com.alberio.payPerAd.service.dto.ActivationRequirementsDto
import com.alberio.payperad.model.ActivationRequirements

internal fun ActivationRequirementsDto.toActivationRequirements(): ActivationRequirements? = payPerAd?.let {
    // isAlreadyPaid is true only for PAID, so the JSON value PENDING, which decodes to UNPAID,
    // gives false.
    ActivationRequirements(
        price = it.price,
        token = it.token,
        paid = it.status == ActivationRequirementsDto.PayPerAdDto.Status.PAID,
        payPerAdMessage = it.payPerAdMessage
    )
}
