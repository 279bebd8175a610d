/*
 * Declares the contract that turns a dealer's available appointments into display-ready
 * appointment entries.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

interface BuildSellCarToProfessionalDealerAppointmentsUseCase {
    operator fun invoke(dealerData: C2BDealerData): List<AppointmentData>
}
