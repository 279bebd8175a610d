/*
 * Screen states for choosing a dealer: loading, empty, error, or success carrying the
 * choose-dealer data to render.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

sealed class SellCarToProfessionalDealerChooseDealerState {
    data object Loading : SellCarToProfessionalDealerChooseDealerState()
    data object Empty : SellCarToProfessionalDealerChooseDealerState()
    data object Error : SellCarToProfessionalDealerChooseDealerState()
    data class Success(val data: C2BChooseDealerData) : SellCarToProfessionalDealerChooseDealerState()
}
