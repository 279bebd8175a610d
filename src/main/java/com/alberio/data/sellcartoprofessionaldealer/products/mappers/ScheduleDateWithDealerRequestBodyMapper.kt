/*
 * Converts a domain request to book a dealer appointment into its Gson request body. The dealer id
 * is copied unchanged, while both ends of the appointment window are turned into strings through
 * the DatesBuilder the caller passes in.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.dates.DatesBuilder
import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.DealerAppointment
import com.alberio.data.sellcartoprofessionaldealer.products.models.requests.ScheduleDateWithDealerRequestBody
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.requests.C2BScheduleDateWithDealerRequest

fun C2BScheduleDateWithDealerRequest.toRequestBody(
    datesBuilder: DatesBuilder
): ScheduleDateWithDealerRequestBody =
    ScheduleDateWithDealerRequestBody(
        dealerId = dealerId,
        appointment = appointment.buildDealerAppointment(datesBuilder)
    )

/**
 * Formats from and to with the same formatFullDateWoTimeZone call, so both ends of the window
 * always share one string format.
 */
private fun C2BAppointment.buildDealerAppointment(
    datesBuilder: DatesBuilder
): DealerAppointment =
    DealerAppointment(
        from = datesBuilder.formatFullDateWoTimeZone(this.from),
        to = datesBuilder.formatFullDateWoTimeZone(this.to)
    )
