/*
 * Models the confirmation screen as Loading until its info exists, then Success carrying that
 * info.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

/**
 * Sealed, so an exhaustive when covers both states.
 */
sealed class SellCarToProfessionalDealerAppointmentConfirmationState {

    data object Loading : SellCarToProfessionalDealerAppointmentConfirmationState()

    data class Success(val info: C2BAppointmentConfirmationInfo) : SellCarToProfessionalDealerAppointmentConfirmationState()
}
