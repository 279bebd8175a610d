/*
 * Outcome of fetching dealers: Empty, Success with dealer data, or Error holding the throwable.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealersData

sealed class GetSellCarToProfessionalDealerDealersResult {
    /**
     * Empty carries no payload, unlike Success and Error.
     */
    data object Empty : GetSellCarToProfessionalDealerDealersResult()
    data class Success (val data: C2BDealersData) : GetSellCarToProfessionalDealerDealersResult()
    data class Error(val throwable: Throwable) : GetSellCarToProfessionalDealerDealersResult()
}
