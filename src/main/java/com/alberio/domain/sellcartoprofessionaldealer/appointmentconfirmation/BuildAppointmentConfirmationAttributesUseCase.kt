/*
 * Declares the contract that turns a chosen dealer, and optionally an appointment, into an ordered
 * list of labelled confirmation attributes.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute

interface BuildAppointmentConfirmationAttributesUseCase {
    /**
     * Callers must pass an appointment whenever the dealer is physical.
     */
    operator fun invoke(
        chosenDealer: C2BDealerData,
        chosenAppointment: C2BAppointment?
    ): List<C2BAttribute>
}
