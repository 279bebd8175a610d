/*
 * Models the make-appointment screen as either still loading or loaded with its
 * C2BMakeAppointmentData.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

sealed class SellerCarToProfessionalDealerMakeAppointmentState {
    data object Loading : SellerCarToProfessionalDealerMakeAppointmentState()
    data class Success(val data: C2BMakeAppointmentData) : SellerCarToProfessionalDealerMakeAppointmentState()
}
