/*
 * Models appointment content as online or physical; the physical variant also tracks the chosen
 * date and time, their options, and whether time input is enabled.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment

/**
 * Both variants pass their chosen appointment up here, but only Physical exposes it publicly.
 */
sealed class C2BMakeAppointmentContentData(private val chosenAppointment: C2BAppointment?) {
  data class Online(private val chosenAppointment: C2BAppointment? = null) :
    C2BMakeAppointmentContentData(chosenAppointment)

  data class Physical(
    val chosenAppointment: C2BAppointment? = null,
    val chosenAppointmentDate: String? = null,
    val availableAppointmentDates: List<String> = emptyList(),
    val isAppointmentTimeInputFieldEnabled: Boolean = false,
    val chosenAppointmentTime: String? = null,
    val availableAppointmentTimes: List<String> = emptyList()
  ) : C2BMakeAppointmentContentData(chosenAppointment)
}
