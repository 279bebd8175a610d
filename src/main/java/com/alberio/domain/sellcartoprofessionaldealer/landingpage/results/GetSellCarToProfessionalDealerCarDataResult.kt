/*
 * Carries either the fetched car data or the Throwable behind a failure.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.results

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarData

sealed class GetSellCarToProfessionalDealerCarDataResult {
    data class Success(val data: C2BCarData) : GetSellCarToProfessionalDealerCarDataResult()
    /**
     * The throwable is private, so callers can tell that fetching failed but cannot read why.
     */
    data class Error(private val throwable: Throwable) : GetSellCarToProfessionalDealerCarDataResult()
}
