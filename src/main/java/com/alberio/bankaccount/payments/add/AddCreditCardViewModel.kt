/*
 * Backs an add-card form by keeping an immutable UI state in stateFlow. Each input handler copies
 * the new text into that state and clears the field's error flag. saveCard checks the four fields,
 * then calls the add-card use case on viewModelScope: a created card goes into cardCreated, and a
 * card that needs validation is sent as a 3DS route string on navigationFlow. The screen later
 * reports that funnel's outcome through on3dsResult, which either routes to the failure screen or
 * confirms the card. Both network paths log and track failures the same way and keep the exception
 * in the state until it is dismissed.
 */
package com.alberio.bankaccount.payments.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.apiClient.data.ApiClientError
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsResult
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AddCreditCardViewModel(
    private val isValidationRequired: Boolean,
    private val addCreditCardUseCase: AddCreditCardUseCase,
    private val notifyCardValidatedAfter3DsUseCase: NotifyCardValidatedAfter3dsUseCase,
    private val trackingDispatcher: TrackingDispatcher
): ViewModel(), AddCreditCardMethodInteractions {

    val stateFlow = MutableStateFlow(AddCreditCardUiState())

    val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * Each assignment replaces the flow's whole value, so every update here is a read, copy and
     * write of stateFlow.value.
     */
    private var state: AddCreditCardUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    init {
        trackingDispatcher.trackEvent(PaymentMethodsEvents.Form.Showed)
    }

    override fun onCardNumberChange(number: String) {
        state = state.copy(cardNumber = number, cardNumberEmptyError = false)
    }

    override fun expirationDateInserted(date: String) {
        // Only accept input whose first two digits can still form a valid month
        val newDate = date.take(2)
        val firstDigit = newDate.firstOrNull()
        // An empty input has a null first character and passes, so the field can be cleared; a
        // first digit from 2 to 9 is refused and the state keeps its previous date.
        val isValidFirstDigit = listOf(null, '0', '1').contains(firstDigit)
        if (!isValidFirstDigit) return

        // Example: "1" gives 1 and "12" gives 12, so both are kept, while "13" is over 12 and
        // ignored. A pair that does not parse counts as 0 and passes.
        val newDateInt = newDate.toIntOrNull() ?: 0
        if (newDateInt > 12) return

        state = state.copy(expirationDate = date, expirationDateEmptyError = false)
    }

    override fun onCvvChange(cvv: String) {
        state = state.copy(cvv = cvv, cvvEmptyError = false)
    }

    override fun onErrorMessageDismissed() {
        state = state.copy(error = null)
    }

    override fun onNameChange(name: String) {
        state = state.copy(name = name, nameEmptyError = false)
    }

    override fun saveCard() {
        // The fields are read once here, so the request below sends these values even if the user
        // edits the form while it runs.
        val stateName = state.name
        val stateCardNumber = state.cardNumber
        val stateExpirationDate = state.expirationDate
        val stateCvv = state.cvv
        // All four flags are set before any is checked, so every empty field can show its error at
        // the same time; the expiration counts as missing unless it has exactly four characters.
        state = state.copy(nameEmptyError = stateName.isEmpty())
        state = state.copy(cardNumberEmptyError = stateCardNumber.isEmpty())
        state = state.copy(expirationDateEmptyError = stateExpirationDate.length != 4)
        state = state.copy(cvvEmptyError = stateCvv.isEmpty())
        // Only the first failing field is tracked, in the order name, number, expiration, cvv, and
        // no request is sent while any flag is set.
        when {
            state.nameEmptyError -> {
                trackingDispatcher.trackEvent(
                    PaymentMethodsEvents.Form.Error(PaymentMethodsEvents.Form.Error.ErrorType.EmptyName)
                )
            }

            state.cardNumberEmptyError -> {
                trackingDispatcher.trackEvent(
                    PaymentMethodsEvents.Form.Error(PaymentMethodsEvents.Form.Error.ErrorType.EmptyNumber)
                )
            }

            state.expirationDateEmptyError -> {
                trackingDispatcher.trackEvent(
                    PaymentMethodsEvents.Form.Error(PaymentMethodsEvents.Form.Error.ErrorType.EmptyExpiration)
                )
            }

            state.cvvEmptyError -> {
                trackingDispatcher.trackEvent(
                    PaymentMethodsEvents.Form.Error(PaymentMethodsEvents.Form.Error.ErrorType.EmptyCvv)
                )
            }

            else -> {
                state = state.copy(loading = true)
                viewModelScope.launch {
                    // MMYY -> MM/YY
                    val expiration = "${stateExpirationDate.take(2)}/${stateExpirationDate.drop(2)}"
                    // The result is copied from the state that is current when the call finishes,
                    // so edits made in the meantime are kept.
                    state = try {
                        when (val result = addCreditCardUseCase(stateName, stateCardNumber, expiration, stateCvv, isValidationRequired)) {
                            is AddCardResult.Created -> {
                                trackingDispatcher.trackEvent(PaymentMethodsEvents.Form.Success)
                                state.copy(loading = false, cardCreated = result.card)
                            }

                            is AddCardResult.ValidationNeeded -> {
                                // Loading is cleared only after emit returns: with no replay or
                                // buffer, emit waits for active collectors and drops the route if
                                // none are collecting.
                                navigationFlow.emit(CollectionsAndPaymentMethodsRoute.Funnel3DS.destinationRoute(result.validationUrl, result.card.id))
                                state.copy(loading = false)
                            }
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        // Example: a ServerError whose first api error has a message is tracked as
                        // Backend with that message; any other exception, or a server error
                        // without messages, is tracked as Generic.
                        trackingDispatcher.trackEvent(
                            PaymentMethodsEvents.Form.Error(
                                (exception as? ApiClientError.ServerError)
                                    ?.apiErrors
                                    ?.firstOrNull()
                                    ?.message
                                    ?.let(PaymentMethodsEvents.Form.Error.ErrorType::Backend)
                                    ?: PaymentMethodsEvents.Form.Error.ErrorType.Generic
                            )
                        )
                        // The exception stays in the state until onErrorMessageDismissed sets
                        // error back to null.
                        state.copy(loading = false, error = exception)
                    }
                }
            }
        }
    }

    /**
     * Receives the outcome of the 3DS funnel that saveCard navigated to; a failed result only
     * navigates and leaves the state unchanged.
     */
    fun on3dsResult(success: Funnel3dsResult) {
        viewModelScope.launch {
            if (!success.success) {
                navigationFlow.emit(CollectionsAndPaymentMethodsRoute.Funnel3dsFailed.destinationRoute())
            } else {
                state = state.copy(loading = true)

                state = try {
                    // Confirms the card by the id carried back from the funnel; the returned card
                    // fills cardCreated, just as a direct creation does.
                    val result = notifyCardValidatedAfter3DsUseCase(cardId = success.cardId)
                    trackingDispatcher.trackEvent(PaymentMethodsEvents.Form.Success)
                    state.copy(loading = false, cardCreated = result)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    trackingDispatcher.trackEvent(
                        PaymentMethodsEvents.Form.Error(
                            (exception as? ApiClientError.ServerError)
                                ?.apiErrors
                                ?.firstOrNull()
                                ?.message
                                ?.let(PaymentMethodsEvents.Form.Error.ErrorType::Backend)
                                ?: PaymentMethodsEvents.Form.Error.ErrorType.Generic
                        )
                    )
                    state.copy(loading = false, error = exception)
                }
            }
        }
    }
}
