/*
 * Result of scheduling a dealer appointment date: Success holds the new appointment id, Error
 * wraps the failure.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment.results

sealed class ScheduleSellCarToProfessionalDealerDateResult {
    data class Success(val appointmentId: String) : ScheduleSellCarToProfessionalDealerDateResult()
    data class Error(val throwable: Throwable) : ScheduleSellCarToProfessionalDealerDateResult()
}
