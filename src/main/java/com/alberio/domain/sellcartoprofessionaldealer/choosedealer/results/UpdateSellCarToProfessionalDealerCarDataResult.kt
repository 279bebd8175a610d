/*
 * Outcome of updating car data: Success carries nothing, and Error holds the failure's throwable.
 */
package com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results

sealed class UpdateSellCarToProfessionalDealerCarDataResult {
    data object Success : UpdateSellCarToProfessionalDealerCarDataResult()
    data class Error(val throwable: Throwable) : UpdateSellCarToProfessionalDealerCarDataResult()
}
