/*
 * Models the screen as loading, error or success in a sealed hierarchy, so a when over it covers
 * every case.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData

sealed class SellCarToProfessionalDealerState {
    internal data object Loading : SellCarToProfessionalDealerState()

    internal data object Error : SellCarToProfessionalDealerState()

    /**
     * Only this state carries data: the route the flow opens on and the form data.
     */
    internal data class Success(
        val startDestination: SellCarToProfessionalDealerRoute,
        val formData: SellCarToProfessionalDealerFormData
    ) : SellCarToProfessionalDealerState()
}
