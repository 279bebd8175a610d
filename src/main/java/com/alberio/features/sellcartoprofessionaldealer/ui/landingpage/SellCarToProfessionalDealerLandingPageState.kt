/*
 * Models the landing page as exactly one of four states: loading, a generic error, a no-versions
 * error, or success carrying its data.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

sealed class SellCarToProfessionalDealerLandingPageState {
  data object Loading : SellCarToProfessionalDealerLandingPageState()

  data object GenericError : SellCarToProfessionalDealerLandingPageState()

  data object NoVersionsError : SellCarToProfessionalDealerLandingPageState()

  data class Success(
    val data: C2BCarSuccessData
  ) : SellCarToProfessionalDealerLandingPageState()
}
