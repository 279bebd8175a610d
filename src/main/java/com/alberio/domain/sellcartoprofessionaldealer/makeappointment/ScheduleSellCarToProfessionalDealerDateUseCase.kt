/*
 * Declares the suspending contract for booking a chosen appointment with a dealer for an instant
 * offer, which returns a result object that callers inspect.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.results.ScheduleSellCarToProfessionalDealerDateResult

interface ScheduleSellCarToProfessionalDealerDateUseCase {
    suspend operator fun invoke(
        instantOfferId: String,
        dealerId: String,
        appointment: C2BAppointment,
    ): ScheduleSellCarToProfessionalDealerDateResult
}
