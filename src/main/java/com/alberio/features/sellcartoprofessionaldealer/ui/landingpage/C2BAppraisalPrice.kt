/*
 * Appraisal price is idle, loaded as a display string, or failed.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

sealed class C2BAppraisalPrice {
    data object Idle : C2BAppraisalPrice()

    data class Success(val price: String) : C2BAppraisalPrice()

    data object Error : C2BAppraisalPrice()
}
