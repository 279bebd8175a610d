/*
 * Models the two outcomes of building the sell-car form data, so callers can branch on them
 * exhaustively with when.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.results

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData

sealed class BuildSellCarToProfessionalDealerFormDataResult {
    data class Success(val formData: SellCarToProfessionalDealerFormData) : BuildSellCarToProfessionalDealerFormDataResult()
    /**
     * Error holds no cause, so callers cannot tell failures apart.
     */
    data object Error : BuildSellCarToProfessionalDealerFormDataResult()
}
