/*
 * Loads the payment cards once at creation, preselects one, and publishes screen state through
 * stateFlow, while one-off navigation routes go out through navigationFlow. Each UI callback
 * replaces the whole state with a copy through the private state property. Confirming a card
 * tracks an event, saves its default flag in the background and marks it confirmed; confirming
 * NewCard tracks an event and emits the add-card route.
 */
package com.alberio.bankaccount.payments.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.bankaccount.payments.SetDefaultPaymentMethodUseCase
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentMethodSelectorViewModel(
    val selectedPaymentMethodId: String?,
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel(),
    PaymentMethodSelectorUiInteractions {

    val stateFlow: MutableStateFlow<PaymentMethodSelectorUiState> = MutableStateFlow(
        PaymentMethodSelectorUiState()
    )
    /**
     * Has no replay, so a route emitted while nothing is collecting is not delivered to a later
     * collector.
     */
    val navigationFlow = MutableSharedFlow<String>()

    /**
     * Shorthand for stateFlow.value; each assignment publishes a new state to collectors.
     */
    private var state: PaymentMethodSelectorUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    init {
        viewModelScope.launch {
            state = try {
                val cards = getPaymentMethodsUseCase()
                // An id passed in wins, even if no loaded card has it; otherwise the card flagged
                // isDefault is used, or none if no card is flagged.
                val selectedPaymentMethodId = selectedPaymentMethodId
                    ?: cards.firstOrNull { it.isDefault }?.id

                val selectedPaymentMethod = selectedPaymentMethodId?.let { id ->
                    SelectedPaymentMethod.Card(id)
                }

                state.copy(paymentCards = cards, selectedPaymentMethod = selectedPaymentMethod)
            } catch (exception: Exception) {
                // On failure the cards stay null and the selection is untouched; the error remains
                // until onErrorMessageDismissed clears it.
                state.copy(error = exception)
            }
        }
    }

    override fun onErrorMessageDismissed() {
        state = state.copy(error = null)
    }

    override fun onPaymentMethodSelected(selectedPaymentMethod: SelectedPaymentMethod) {
        state = state.copy(
            selectedPaymentMethod = selectedPaymentMethod
        )
    }

    override fun onOptionConfirmed(selectedPaymentMethod: SelectedPaymentMethod?, isDefault: Boolean?) {
        when (selectedPaymentMethod) {
            is SelectedPaymentMethod.Card -> {
                trackingDispatcher.trackEvent(PaymentMethodsEvents.PaymentMethodSelected)
                viewModelScope.launch {
                    // Launched without awaiting, so confirmedCard is set below before this call
                    // finishes, and its outcome is never reflected in state.
                    setDefaultPaymentMethodUseCase(
                        paymentMethodId = selectedPaymentMethod.paymentMethodId,
                        isDefault = isDefault.falseIfNull()
                    )
                }
                state = state.copy(confirmedCard = selectedPaymentMethod)
            }

            SelectedPaymentMethod.NewCard -> {
                trackingDispatcher.trackEvent(
                    PaymentMethodsEvents.PaymentMethodAdded(PaymentMethodsEvents.PaymentMethodAdded.From.PaymentMethodSelector)
                )
                viewModelScope.launch {
                    navigationFlow.emit(CollectionsAndPaymentMethodsRoute.AddCreditCardForm.descriptionRoute())
                }
            }

            null -> {
                // Confirming with nothing selected sets PaymentMethodNotSelected as the error
                // instead of doing nothing.
                state = state.copy(error = PaymentMethodNotSelected)
            }
        }
    }
}
