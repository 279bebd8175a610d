/*
 * Lists the user actions the make-appointment screen reports: picking a time or a date, each
 * carrying the picked text, confirming, and dismissing an error message.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

sealed class SellCarToProfessionalDealerMakeAppointmentAction {
    data class OnTimeChosen(val time: String) : SellCarToProfessionalDealerMakeAppointmentAction()
    data class OnDateChosen(val date: String) : SellCarToProfessionalDealerMakeAppointmentAction()
    data object OnConfirmClicked : SellCarToProfessionalDealerMakeAppointmentAction()
    data object OnErrorMessageGone : SellCarToProfessionalDealerMakeAppointmentAction()
}
