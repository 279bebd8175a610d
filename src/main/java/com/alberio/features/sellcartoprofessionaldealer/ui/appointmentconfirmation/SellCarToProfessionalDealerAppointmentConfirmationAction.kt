/*
 * Lists the user actions that the appointment confirmation screen can emit.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

/**
 * Sealed, so an exhaustive when must handle both actions.
 */
sealed class SellCarToProfessionalDealerAppointmentConfirmationAction {

    data object OnNavigateToMyAdsClicked : SellCarToProfessionalDealerAppointmentConfirmationAction()
    data object OnFAQsClicked : SellCarToProfessionalDealerAppointmentConfirmationAction()
}
