/*
 * Groups the dealer id with the chosen appointment as the body sent when scheduling a date.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment.requests

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment

data class C2BScheduleDateWithDealerRequest(
    val dealerId: String,
    val appointment: C2BAppointment,
)
