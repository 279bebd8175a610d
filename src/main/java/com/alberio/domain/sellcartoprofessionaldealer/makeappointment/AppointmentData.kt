/*
 * Pairs a dealer appointment with its display-ready date and time strings, built from the same
 * appointment.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment

data class AppointmentData(
    val raw: C2BAppointment,
    val formattedDate: String,
    val formattedTime: String,
)
