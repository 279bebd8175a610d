/*
 * Collects UI events from the appointment confirmation view model and handles each NavigateTo
 * event. It calls the event's navigateTo with the stored context converted by
 * asNavigationAwareComponent.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

import android.content.Context

import com.alberio.core.base.asNavigationAwareComponent

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val context: Context
) : FlowCollector<SellCarToProfessionalDealerAppointmentConfirmationViewModel.UiEvent> {

    override suspend fun emit(value: SellCarToProfessionalDealerAppointmentConfirmationViewModel.UiEvent) {
        when (value) {
            is SellCarToProfessionalDealerAppointmentConfirmationViewModel.UiEvent.NavigateTo -> {
                value.navigateTo(context.asNavigationAwareComponent())
            }
        }
    }
}
