/*
 * The outcome of the dealer-data lookup is either the data itself or the throwable that made the
 * lookup fail.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

sealed class GetSellCarToProfessionalDealerDataResult {
    data class Success(val data: SellCarToProfessionalDealerData) : GetSellCarToProfessionalDealerDataResult()
    data class Error(val throwable: Throwable) : GetSellCarToProfessionalDealerDataResult()
}
