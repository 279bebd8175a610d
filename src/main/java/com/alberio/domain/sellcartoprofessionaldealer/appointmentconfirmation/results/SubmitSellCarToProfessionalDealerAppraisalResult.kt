/*
 * Reports how an appraisal submission ended: either the failure's throwable, or the instant offer
 * id returned on success.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results

sealed class SubmitSellCarToProfessionalDealerAppraisalResult {
    data class Error(val throwable: Throwable) : SubmitSellCarToProfessionalDealerAppraisalResult()
    data class Success(val instantOfferId: String) : SubmitSellCarToProfessionalDealerAppraisalResult()
}
