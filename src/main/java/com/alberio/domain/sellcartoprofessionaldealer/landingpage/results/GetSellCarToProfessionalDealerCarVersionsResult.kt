/*
 * Carries either the list of car versions or the Throwable behind a failure.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.results

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion

sealed class GetSellCarToProfessionalDealerCarVersionsResult {
    /**
     * The list may be empty; nothing here prevents that.
     */
    data class Success(val versions: List<C2BCarVersion>) : GetSellCarToProfessionalDealerCarVersionsResult()
    /**
     * The throwable is private, so callers learn only that the call failed.
     */
    data class Error(private val throwable: Throwable) : GetSellCarToProfessionalDealerCarVersionsResult()
}
