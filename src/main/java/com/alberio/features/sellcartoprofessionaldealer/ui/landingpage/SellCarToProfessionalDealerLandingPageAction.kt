/*
 * Defines the user actions the landing page emits; being sealed, a when over them can cover every
 * case without an else branch.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion

sealed class SellCarToProfessionalDealerLandingPageAction {
    data class OnSearchVersionValueChanged(val value: String) : SellCarToProfessionalDealerLandingPageAction()
    data class OnVersionChosen internal constructor(val version: C2BCarVersion) : SellCarToProfessionalDealerLandingPageAction()
    data class OnPlateChange internal constructor(val value: String) : SellCarToProfessionalDealerLandingPageAction()
    data object OnContinueClicked : SellCarToProfessionalDealerLandingPageAction()
    /**
     * Carries no data and only signals that the error message shown has gone.
     */
    data object OnErrorMessageGone : SellCarToProfessionalDealerLandingPageAction()
}
