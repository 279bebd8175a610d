/*
 * Maps each of a dealer's available appointments to an AppointmentData by formatting its start
 * value through the injected DatesBuilder. Order and count are kept, and a dealer with no
 * appointments yields an empty list.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment

import com.alberio.core.dates.DatesBuilder
import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

class BuildSellCarToProfessionalDealerAppointmentsUseCaseImpl(
    private val datesBuilder: DatesBuilder,
) : UseCase(), BuildSellCarToProfessionalDealerAppointmentsUseCase {

    override fun invoke(dealerData: C2BDealerData): List<AppointmentData> {
        return buildAppointmentData(
            availableAppointments = dealerData.availableAppointments,
        )
    }

    private fun buildAppointmentData(
        availableAppointments: List<C2BAppointment>
    ) = availableAppointments.map { c2BAppointment ->
        AppointmentData(
            raw = c2BAppointment,
            formattedDate = datesBuilder.formatDate(c2BAppointment.from),
            formattedTime = "${datesBuilder.formatTime(c2BAppointment.from)}h",
        )
    }
}
