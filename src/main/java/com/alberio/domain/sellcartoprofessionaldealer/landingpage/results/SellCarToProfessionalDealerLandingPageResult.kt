/*
 * Gives the landing page one of three outcomes: the car info, a no-versions failure, or any other
 * failure.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage.results

sealed class SellCarToProfessionalDealerLandingPageResult {
    data class Success(val info: C2BCarInfo) : SellCarToProfessionalDealerLandingPageResult()
    /**
     * Both error cases are data objects with no cause attached, so the page can only tell which
     * kind occurred.
     */
    data object NoVersionsError : SellCarToProfessionalDealerLandingPageResult()
    data object GenericError : SellCarToProfessionalDealerLandingPageResult()
}
