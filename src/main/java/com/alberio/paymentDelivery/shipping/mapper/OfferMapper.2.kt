/*
 * Converts a blocked-state DTO into the domain Blocked model: INCIDENT and DISPUTE map to matching
 * types, and any other string becomes UNKNOWN.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.offer.model.Blocked
import com.alberio.paymentDelivery.offer.model.Blocked.BlockedType
import com.alberio.paymentDelivery.shipping.httpModels.BlockedDto

fun BlockedDto.toDomain() =
    Blocked(
        type = when (type) {
            "INCIDENT" -> BlockedType.INCIDENT
            "DISPUTE" -> BlockedType.DISPUTE
            else -> BlockedType.UNKNOWN
        },
    )
