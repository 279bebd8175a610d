/*
 * Extracts the appointment id string from the scheduling response, with no other change.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.ScheduleDateWithDealerResponse

internal fun ScheduleDateWithDealerResponse.toDomain(): String {
    return this.appointmentId
}
