/*
 * Gives the same two outcomes for submitting a pending appraisal: a failure's throwable, or the
 * resulting instant offer id on success.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results

sealed class SubmitSellCarToProfessionalDealerPendingAppraisalResult {
    data class Error(val throwable: Throwable) : SubmitSellCarToProfessionalDealerPendingAppraisalResult()
    data class Success(val instantOfferId: String) : SubmitSellCarToProfessionalDealerPendingAppraisalResult()
}
