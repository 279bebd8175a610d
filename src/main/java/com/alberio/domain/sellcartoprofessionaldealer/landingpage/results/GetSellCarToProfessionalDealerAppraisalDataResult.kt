/*
 * Carries either the fetched appraisal data or the Throwable that stopped it, so callers branch on
 * the subtype.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.results

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAppraisalData

sealed class GetSellCarToProfessionalDealerAppraisalDataResult {
    data class Success(val data: C2BAppraisalData) : GetSellCarToProfessionalDealerAppraisalDataResult()
    /**
     * The throwable is public here, so callers can read the cause.
     */
    data class Error(val throwable: Throwable) : GetSellCarToProfessionalDealerAppraisalDataResult()
}
