/*
 * Pairs the chosen appointment with its id so both can be passed on together.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment

data class SellCarToProfessionalDealerMakeAppointmentNavData(
    val chosenAppointment: C2BAppointment,
    val appointmentId: String
)
