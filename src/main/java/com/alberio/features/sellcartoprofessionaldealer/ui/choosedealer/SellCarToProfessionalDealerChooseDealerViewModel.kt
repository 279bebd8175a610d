/*
 * Drives the dealer-choice step of selling a car to a professional dealer. On creation it fetches
 * the dealers for the instant offer, tracks the result, and publishes Loading, Success, Empty or
 * Error through a state flow. UI actions then arrive through onAction, each handled in its own
 * coroutine. Every helper that changes state copies the current Success state and does nothing in
 * any other state. Continuing validates the phone, sends it through the update use case, and on
 * success emits a one-shot navigation event with the chosen dealer and phone; on failure the
 * throwable stays in state until the UI reports the message gone.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.errors.Logger
import com.alberio.core.validators.PhoneValidator
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.GetSellCarToProfessionalDealerDealersUseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.UpdateSellCarToProfessionalDealerPhoneNumberUseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.GetSellCarToProfessionalDealerDealersResult
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.results.UpdateSellCarToProfessionalDealerCarDataResult
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealersData
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.tracking.C2BErrorType
import com.alberio.features.sellcartoprofessionaldealer.tracking.SellCarToProfessionalDealerTracker
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * inputData supplies the ad id, instant offer id, legacy flag and starting phone number used
 * throughout the flow.
 */
class SellCarToProfessionalDealerChooseDealerViewModel(
    private val inputData: SellCarToProfessionalDealerChooseDealerInputData,
    private val getSellCarToProfessionalDealerDealersUseCase: GetSellCarToProfessionalDealerDealersUseCase,
    private val updateSellCarToProfessionalDealerPhoneNumberUseCase: UpdateSellCarToProfessionalDealerPhoneNumberUseCase,
    private val sellCarToProfessionalDealerTracker: SellCarToProfessionalDealerTracker,
    private val errorLogger: Logger
) : ViewModel() {

    /**
     * Starts as Loading so the UI has a value before the fetch in init finishes; after that only
     * the Success variant is ever edited.
     */
    private val _state =
        MutableStateFlow<SellCarToProfessionalDealerChooseDealerState>(SellCarToProfessionalDealerChooseDealerState.Loading)
    val state = _state.asStateFlow()

    /**
     * Navigation is sent as an event rather than state so it fires once; receiveAsFlow hands each
     * event to a single collector, and the buffer lets send return without waiting for one.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Loading begins as soon as the view model is built, so the UI does not need to call anything
     * to start it.
     */
    init {
        buildUiState()
    }

    private fun buildUiState() {
        viewModelScope.launch {
            val dealersResponse = getSellCarToProfessionalDealerDealersUseCase(inputData.instantOfferId)

            // Tracking runs before the state changes and for every result type, so a page view is
            // recorded even for Empty or Error.
            trackPageViewed(dealersResponse)

            when (dealersResponse) {
                is GetSellCarToProfessionalDealerDealersResult.Success -> {
                    buildUiStateWithDealersData(dealersResponse.data)
                }

                GetSellCarToProfessionalDealerDealersResult.Empty -> {
                    _state.emit(
                        SellCarToProfessionalDealerChooseDealerState.Empty
                    )
                }

                is GetSellCarToProfessionalDealerDealersResult.Error -> {
                    errorLogger.e(dealersResponse.throwable)
                    _state.emit(
                        SellCarToProfessionalDealerChooseDealerState.Error
                    )
                }
            }
        }
    }

    /**
     * The phone number comes from inputData, not the dealer response, so the field starts
     * prefilled; the chosen dealer, button and error fields keep the defaults of
     * C2BChooseDealerData.
     */
    private suspend fun buildUiStateWithDealersData(dealersData: C2BDealersData) {
        _state.emit(
            SellCarToProfessionalDealerChooseDealerState.Success(
                data = C2BChooseDealerData(
                    isOnlineDealerOnlyAvailable = dealersData.isOnlineDealerOnlyAvailable,
                    availableDealers = dealersData.availableDealers,
                    phoneNumber = inputData.phoneNumber
                )
            )
        )
    }

    /**
     * Called when validation fails; sets the phone error text and clears the loading flag that
     * validateForm set, leaving the button's enabled flag unchanged.
     */
    private suspend fun announcePhoneError() {
        val currentState = getSuccessState() ?: return

        _state.emit(
            currentState.copy(
                data = currentState.data.copy(
                    errorPhoneNumber = R.string.choose_dealer_phone_error,
                    buttonState = currentState.data.buttonState.copy(
                        isLoading = false
                    )
                )
            )
        )
    }

    /**
     * Both getters throw IllegalArgumentException if the state is not Success or the field is
     * null; they are read only after the phone update succeeds.
     */
    private fun getChosenDealer(): C2BDealerData = requireNotNull(getSuccessState()?.data?.chosenDealer)

    private fun getPhoneNumber(): String = requireNotNull(getSuccessState()?.data?.phoneNumber)

    private fun getSuccessState(): SellCarToProfessionalDealerChooseDealerState.Success? =
        state.value as? SellCarToProfessionalDealerChooseDealerState.Success


    private fun trackGenericErrorPageViewed() {
        sellCarToProfessionalDealerTracker.trackErrorViewed(C2BErrorType.GENERIC)
    }

    /**
     * Maps the fetch result to exactly one tracking call: the step-two view on Success, a
     * NO_DEALERS error on Empty and a GENERIC error on Error.
     */
    private fun trackPageViewed(result: GetSellCarToProfessionalDealerDealersResult) {
        when (result) {
            is GetSellCarToProfessionalDealerDealersResult.Success -> {
                sellCarToProfessionalDealerTracker.trackStep2Viewed(
                    adId = inputData.adId,
                    instantOfferId = inputData.instantOfferId
                )
            }

            GetSellCarToProfessionalDealerDealersResult.Empty -> {
                sellCarToProfessionalDealerTracker.trackErrorViewed(C2BErrorType.NO_DEALERS)

            }

            is GetSellCarToProfessionalDealerDealersResult.Error -> {
                trackGenericErrorPageViewed()
            }
        }
    }

    /**
     * Like the other updaters, returns without emitting when the state is not Success, so calls
     * made during Loading, Empty or Error are ignored.
     */
    private suspend fun updateButtonLoadingState(isLoading: Boolean) {
        val currentState = getSuccessState() ?: return

        _state.emit(
            currentState.copy(
                data = currentState.data.copy(
                    buttonState = currentState.data.buttonState.copy(isLoading = isLoading)
                )
            )
        )
    }

    private suspend fun updateChosenDealer(id: String) {
        val currentState = getSuccessState() ?: return

        // first throws NoSuchElementException when no available dealer has this id, which ends
        // this action's coroutine without a state change.
        val chosenDealer = currentState.data.availableDealers.first { it.id == id }
        val phoneNumber = currentState.data.phoneNumber

        // Example: choosing a dealer while the phone is null or "" leaves the button disabled;
        // with any non-empty phone it becomes enabled.
        _state.emit(
            currentState.copy(
                data = currentState.data.copy(
                    chosenDealer = chosenDealer,
                    buttonState = currentState.data.buttonState.copy(
                        isEnabled = !phoneNumber.isNullOrEmpty()
                    )
                )
            )
        )
    }

    /**
     * Each edit clears any shown phone error and recomputes the enabled flag: true only when the
     * new text is non-empty and a dealer is already chosen.
     */
    private suspend fun updatePhone(phone: String) {
        val currentState = getSuccessState() ?: return

        _state.emit(
            currentState.copy(
                data = currentState.data.copy(
                    phoneNumber = phone,
                    errorPhoneNumber = null,
                    buttonState = currentState.data.buttonState.copy(
                        isEnabled = phone.isNotEmpty() && currentState.data.chosenDealer != null
                    )
                )
            )
        )
    }

    /**
     * Both branches clear the loading flag first, so the button stops showing progress whatever
     * the outcome.
     */
    private suspend fun updatePhoneNumber(phoneNumber: String) {
        when (val response = updateSellCarToProfessionalDealerPhoneNumberUseCase(
            adId = inputData.adId,
            phone = phoneNumber,
            instantOfferId = inputData.instantOfferId,
            isLegacyId = inputData.isLegacyId
        )) {
            UpdateSellCarToProfessionalDealerCarDataResult.Success -> {
                updateButtonLoadingState(isLoading = false)
                // The dealer is read back from state after the loading update; the phone is the
                // number that was sent and stored.
                _events.send(
                    UiEvent.NavigateTo(
                        data = SellCarToProfessionalDealerChooseDealerNavEvent(
                            destinationRoute = SellCarToProfessionalDealerRoute.MakeAppointmentPage,
                            navData = SellCarToProfessionalDealerChooseDealerNavData(
                                chosenDealer = getChosenDealer(),
                                phoneNumber = phoneNumber
                            )
                        )
                    )
                )
            }

            is UpdateSellCarToProfessionalDealerCarDataResult.Error -> {
                updateButtonLoadingState(isLoading = false)
                errorLogger.e(response.throwable)
                // Storing the throwable in state lets the UI show an error message; it stays until
                // OnErrorMessageGone sets it back to null.
                updateThrowable(throwable = response.throwable)
                trackGenericErrorPageViewed()
            }
        }
    }

    private suspend fun updateThrowable(throwable: Throwable?) {
        val currentState = getSuccessState() ?: return

        _state.emit(
            currentState.copy(
                data = currentState.data.copy(throwable = throwable)
            )
        )
    }

    /**
     * Loading is set before validating so the button shows progress during the request;
     * announcePhoneError or updatePhoneNumber later clears it.
     */
    private suspend fun validateForm() {
        val currentState = getSuccessState() ?: return

        updateButtonLoadingState(isLoading = true)

        if (PhoneValidator.isValidPhone(currentState.data.phoneNumber)) {
            // The number sent is the one held in state when the click was handled.
            updatePhoneNumber(phoneNumber = checkNotNull(currentState.data.phoneNumber))
        } else {
            announcePhoneError()
        }
    }

    fun onAction(action: SellCarToProfessionalDealerChooseDealerAction) {
        // Each action runs in its own coroutine on viewModelScope, so a slow continue request does
        // not block phone or dealer updates arriving meanwhile, and all of it is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            when (action) {
                is SellCarToProfessionalDealerChooseDealerAction.OnDealerChosen -> {
                    updateChosenDealer(action.id)
                }

                is SellCarToProfessionalDealerChooseDealerAction.OnPhoneChange -> {
                    updatePhone(action.value)
                }

                SellCarToProfessionalDealerChooseDealerAction.OnContinueClicked -> {
                    validateForm()
                }

                SellCarToProfessionalDealerChooseDealerAction.OnErrorMessageGone -> {
                    updateThrowable(throwable = null)
                }
            }
        }
    }

    /**
     * Sealed so collectors can match events exhaustively; navigation is the only event.
     */
    sealed class UiEvent {
        data class NavigateTo(val data: SellCarToProfessionalDealerChooseDealerNavEvent) : UiEvent()
    }
}
