/*
 * Handles one-off UI events from the choose-dealer view model as a flow collector. A navigation
 * event hands its nav data to the form-update callback and then navigates to the event's route.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.navigation.NavController
import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerViewModel.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SellCarToProfessionalDealerChooseDealerUiEventCollector(
    private val onUpdateFormWithChooseDealerInfo: (SellCarToProfessionalDealerChooseDealerNavData) -> Unit,
    private val navController: NavController
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.NavigateTo -> {
                // This runs before navigate, so the form callback already has the dealer info when
                // the route changes.
                onUpdateFormWithChooseDealerInfo(value.data.navData)
                navController.navigate(value.data.destinationRoute)
            }
        }
    }
}
