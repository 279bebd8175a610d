/*
 * Drives the payment-methods screen by loading the cards once at creation and then collecting add
 * and remove updates for as long as viewModelScope lives. User actions change the state
 * optimistically first, then call a use case in a coroutine, and on failure they log, roll the
 * cards back and set error. Every change replaces the whole value in stateFlow, so each step
 * copies whatever state is current at that moment.
 */
package com.alberio.bankaccount.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.paymentMethods.GetPaymentMethodUpdatesUseCase
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethodUpdate
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentMethodsViewModel(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getPaymentMethodUpdatesUseCase: GetPaymentMethodUpdatesUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), PaymentMethodsInteractions {

    /**
     * Only the latest set-default request runs, because a new click cancels the previous one.
     */
    private var setDefaultPaymentMethodJob: Job? = null

    val stateFlow: MutableStateFlow<PaymentMethodsUiState> = MutableStateFlow(PaymentMethodsUiState())
    /**
     * With no replay, a route emitted while nothing collects is dropped.
     */
    val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

    private val state: PaymentMethodsUiState
        get() = stateFlow.value

    init {
        viewModelScope.launch {
            val newState = try {
                val cards = getPaymentMethodsUseCase.invoke()
                state.copy(
                    cards = cards
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                // A failed load leaves cards null and stores the error, and updates are still
                // collected afterwards.
                state.copy(error = exception)
            }
            setState(newState)
            // This suspends for as long as the update flow runs, so it must come after the first
            // state is set.
            listenForUpdates()
        }
    }

    private suspend fun listenForUpdates() {
        getPaymentMethodUpdatesUseCase.invoke().collect { update ->
            val cards: List<PaymentCard>? = state.cards
            // If the first load failed, cards is null and both branches keep it null, though an
            // Added update still raises newCardAdded.
            val newState = when (update) {
                is PaymentMethodUpdate.Added -> state.copy(
                    cards = cards?.plus(update.element),
                    newCardAdded = true
                )

                is PaymentMethodUpdate.Removed -> state.copy(cards = cards?.filter { it.id != update.id })
            }
            setState(newState)
        }
    }

    private fun setState(value: PaymentMethodsUiState) {
        stateFlow.value = value
    }

    override fun onAddCardClicked() {
        viewModelScope.launch {
            trackingDispatcher.trackEvent(
                PaymentMethodsEvents.PaymentMethodAdded(
                    PaymentMethodsEvents.PaymentMethodAdded.From.MyPaymentMethods
                )
            )
            navigationFlow.emit(CollectionsAndPaymentMethodsRoute.AddCreditCardForm.descriptionRoute())
        }
    }

    override fun onDefaultClicked(paymentCard: PaymentCard) {
        setDefaultPaymentMethodJob?.cancel()
        val cards = state.cards
        val newCards = cards?.map {
            // Toggles the default: with A as default and B not, clicking B gives A false and B
            // true, while clicking A gives both false.
            it.copy(isDefault = it.id == paymentCard.id && !it.isDefault)
        }
        setState(state.copy(cards = newCards))
        setDefaultPaymentMethodJob = viewModelScope.launch {
            try {
                // Passes the inverted flag, matching the optimistic toggle above.
                setDefaultPaymentMethodUseCase.invoke(paymentCard.id, !paymentCard.isDefault)
            } catch (exception: CancellationException) {
                // Cancellation by a newer click is rethrown, so it neither logs nor overwrites the
                // newer optimistic state.
                throw exception
            } catch (exception: Exception) {
                Timber.e(exception)
                // Restores the list captured before this click, which also drops any update that
                // arrived in the meantime.
                setState(state.copy(cards = cards, error = exception))
            }
        }
    }

    override fun onDeleteClicked(paymentCard: PaymentCard) {
        trackingDispatcher.trackEvent(PaymentMethodsEvents.PaymentMethodDeleted)
        val cards = state.cards
        // The card disappears at once, before the deletion call returns.
        setState(state.copy(cards = cards?.filter { it.id != paymentCard.id }))
        viewModelScope.launch {
            try {
                deleteCardUseCase.invoke(paymentCard.id)
            } catch (exception: Exception) {
                Timber.e(exception)
                // The card goes back to its former place in the current list, so cards removed or
                // added meanwhile stay as they are.
                val index = cards?.indexOfFirst { it.id == paymentCard.id } ?: 0
                val restoredCards = state.cards?.toMutableList()?.apply {
                    // Example: with [A, B, C] captured and B deleted, the index is 1, and if A was
                    // removed meanwhile the current [C] becomes [C, B]; an index of -1, from a
                    // card absent from the captured list, is raised to 0.
                    add(index.coerceIn(0, size), paymentCard)
                }
                setState(state.copy(cards = restoredCards, error = exception))
            }
        }
    }

    override fun onErrorMessageGone() {
        // Clears the error after the UI has dismissed its message, so the message is not shown
        // again.
        setState(state.copy(error = null))
    }

    override fun onNewCardMessageShown() {
        // Resets the flag once the UI has shown the new-card message.
        setState(state.copy(newCardAdded = false))
    }
}
