/*
 * Turns landing-page UI events from a flow into navigation: each NavigateTo event hands its nav
 * data to a callback, then navigates to the event's route.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class NavigateToCollector(
  private val onUpdateFormWithLandingPageInfo: (SellCarToProfessionalDealerLandingPageNavData) -> Unit,
  private val navController: NavController
) : FlowCollector<SellCarToProfessionalDealerLandingPageViewModel.UiEvent> {

  override suspend fun emit(value: SellCarToProfessionalDealerLandingPageViewModel.UiEvent) {
    when (value) {
      is SellCarToProfessionalDealerLandingPageViewModel.UiEvent.NavigateTo -> {
        // The callback runs before navigate, so its update always comes before the route change.
        onUpdateFormWithLandingPageInfo(value.data.navData)
        navController.navigate(value.data.destinationRoute)
      }
    }
  }
}
