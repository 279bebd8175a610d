/*
 * Drives the all-ok step. Each button tap first sends a tracking event tagged with offerId, then
 * continues in a coroutine on the presenter scope. Confirming sets loading, calls the confirmation
 * use case and, on success, emits the success route. The problem button only emits the problem
 * route. Screen state lives in stateFlow and is read and replaced through the private state
 * property.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.lifecycle.ViewModel
import com.alberio.coroutines.DispatchersProvider
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.AllOkEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class AllOkViewModel(
    private val offerId: String,
    private val confirmProductIsOkUseCase: ConfirmProductIsOkUseCase,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel(),
    AllOkInteractions {

    val stateFlow: MutableStateFlow<AllOkUiState> = MutableStateFlow(AllOkUiState())
    private var state: AllOkUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    /**
     * With no replay or buffer, a route emitted while nothing collects is dropped.
     */
    val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

    override fun haveAProblem() {
        trackingDispatcher.trackEvent(AllOkEvents.OrderIssueButtonClicked(offerId))

        DispatchersProvider.presenterScope().launch {
            navigationFlow.emit(AllOkRoute.Problem.destinationRoute())
        }
    }

    override fun onAllOkClicked() {
        trackingDispatcher.trackEvent(AllOkEvents.OrderAllOkButtonClicked(offerId))

        state = state.copy(okLoading = true, error = null)
        DispatchersProvider.presenterScope().launch {
            try {
                confirmProductIsOkUseCase.invoke(offerId)
                navigationFlow.emit(AllOkRoute.AllOkSuccess.destinationRoute())
            } catch (e: Exception) {
                // The error is kept after loading ends and is cleared when a new confirmation
                // starts.
                state = state.copy(error = e)
            }
            // Reached after both success and a caught failure, so loading ends either way.
            state = state.copy(okLoading = false)
        }
    }
}
