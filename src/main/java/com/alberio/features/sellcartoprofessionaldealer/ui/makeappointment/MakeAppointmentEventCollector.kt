/*
 * Collects UiEvent values and acts on them: a NavigateTo event first hands its appointment nav
 * data to the form-update callback, then navigates the NavController to the event's destination
 * route.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import androidx.navigation.NavController
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentViewModel.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MakeAppointmentEventCollector(
    private val onUpdateFormWithChosenAppointment: (SellCarToProfessionalDealerMakeAppointmentNavData) -> Unit,
    private val navController: NavController,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) = when (value) {
        is UiEvent.NavigateTo -> {
            onUpdateFormWithChosenAppointment(value.data.navData)
            navController.navigate(value.data.destinationRoute)
        }
    }
}
