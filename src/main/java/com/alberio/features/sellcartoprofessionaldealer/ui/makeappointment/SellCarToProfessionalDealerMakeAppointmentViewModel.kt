/*
 * Runs the appointment step of selling a car to a dealer. It reads the earlier form data, builds
 * the dealer's appointment slots once, and gives the UI a state flow plus a one-shot event flow.
 * Each UI action goes through onAction; the handler reads the current Success state, copies it
 * with changes and emits it back. Physical dealers need a date and then a time before confirm is
 * enabled, while online dealers are enabled at once. Confirming schedules the slot, then either
 * sends a navigation event or stores the error in state.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.errors.Logger
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.AppointmentData
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.BuildSellCarToProfessionalDealerAppointmentsUseCase
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.ScheduleSellCarToProfessionalDealerDateUseCase
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.results.ScheduleSellCarToProfessionalDealerDateResult
import com.alberio.features.sellcartoprofessionaldealer.tracking.C2BErrorType
import com.alberio.features.sellcartoprofessionaldealer.tracking.SellCarToProfessionalDealerTracker
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.C2BMakeAppointmentContentData.Online
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.C2BMakeAppointmentContentData.Physical
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentAction.OnConfirmClicked
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentAction.OnDateChosen
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentAction.OnErrorMessageGone
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentAction.OnTimeChosen
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Construction throws IllegalArgumentException if any required form field below is null, so
 * earlier steps must have filled adInfo, its adId, chosenDealer, instantOfferId and contactInfo.
 */
internal class SellCarToProfessionalDealerMakeAppointmentViewModel(
    formData: SellCarToProfessionalDealerFormData,
    private val buildSellCarToProfessionalDealerAppointmentsUseCase: BuildSellCarToProfessionalDealerAppointmentsUseCase,
    private val scheduleSellCarToProfessionalDealerDateUseCase: ScheduleSellCarToProfessionalDealerDateUseCase,
    private val sellCarToProfessionalDealerTracker: SellCarToProfessionalDealerTracker,
    private val errorLogger: Logger,
) : ViewModel() {

    /**
     * Starts as Loading and is replaced by Success from init. Until that happens, every action
     * handler returns early because getSuccessState gives null.
     */
    private val _state: MutableStateFlow<SellerCarToProfessionalDealerMakeAppointmentState> =
        MutableStateFlow(SellerCarToProfessionalDealerMakeAppointmentState.Loading)
    val state: StateFlow<SellerCarToProfessionalDealerMakeAppointmentState> = _state.asStateFlow()

    /**
     * BUFFERED keeps events sent while no collector is waiting, up to the buffer size.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    private val adInfo = requireNotNull(formData.adInfo)
    private val adId = requireNotNull(adInfo.adId)
    private val chosenDealer = requireNotNull(formData.chosenDealer)
    private val instantOfferId = requireNotNull(formData.instantOfferId)
    private val contactInfo = requireNotNull(formData.contactInfo)
    /**
     * Decides both the content type (Physical or Online) and whether the confirm button starts
     * enabled.
     */
    private val isAPhysicalDealer = chosenDealer is C2BDealerData.Physical

    /**
     * Assigned in init before any action can run. The date, time and online-confirm paths all read
     * this list.
     */
    private lateinit var appointments: List<AppointmentData>

    init {
        buildInitialUiState()
    }

    private fun buildInitialUiState() {
        // Slots are built once here; later date and time choices only filter this list.
        appointments = buildSellCarToProfessionalDealerAppointmentsUseCase(
            dealerData = chosenDealer,
        )

        val initialState = SellerCarToProfessionalDealerMakeAppointmentState.Success(
            data = C2BMakeAppointmentData(
                content = buildInitialMakeAppointmentContent(isAPhysicalDealer, appointments),
                contactInfo = contactInfo,
                buttonState = C2BButtonState(isEnabled = !isAPhysicalDealer),
            ),
        )

        // The emit runs in a launched coroutine, so state may still read Loading right after
        // construction.
        viewModelScope.launch {
            _state.emit(initialState)
        }

        // Tracked with the locally built state, which is always Success, so the step view is
        // tracked once per ViewModel.
        trackPageViewed(initialState)
    }

    private fun buildInitialMakeAppointmentContent(
        isAPhysicalDealer: Boolean,
        appointments: List<AppointmentData>,
    ): C2BMakeAppointmentContentData {
        return if (isAPhysicalDealer) {
            Physical(availableAppointmentDates = appointments.extractAppointmentDates())
        } else {
            Online()
        }
    }

    /**
     * distinct keeps first-seen order. Slots (Mon,10), (Mon,11), (Tue,10) give [Mon, Tue].
     */
    private fun List<AppointmentData>.extractAppointmentDates(): List<String> {
        return map { it.formattedDate }.distinct()
    }

    /**
     * With the same slots, date Mon gives [10, 11], and Tue gives [10].
     */
    private fun List<AppointmentData>.getAppointmentTimes(date: String): List<String> {
        return filter { it.formattedDate == date }.map { it.formattedTime }.distinct()
    }

    /**
     * Returns the raw value of the first slot matching both strings. It throws if there is no
     * match or raw is null, and the exception ends the onAction coroutine.
     */
    private fun List<AppointmentData>.getAppointmentRaw(date: String, time: String): C2BAppointment {
        find { it.formattedDate == date && it.formattedTime == time }?.raw?.let { return it }
        throw RuntimeException("Unable to get a valid appointment for date: $date and time: $time")
    }

    private fun getSuccessState(): SellerCarToProfessionalDealerMakeAppointmentState.Success? {
        return _state.value as? SellerCarToProfessionalDealerMakeAppointmentState.Success
    }

    private fun C2BMakeAppointmentData.getPhysicalContent(): Physical? {
        return content as? Physical
    }

    /**
     * Each action runs in its own coroutine, so two quick actions are not ordered against each
     * other by this code.
     */
    fun onAction(action: SellCarToProfessionalDealerMakeAppointmentAction) {
        viewModelScope.launch {
            when (action) {
                OnConfirmClicked -> scheduleDateWithDealer()
                is OnDateChosen -> onDateChosen(date = action.date)
                is OnTimeChosen -> onTimeChosen(time = action.time)
                // Clearing the throwable lets the UI drop the error message it was showing.
                OnErrorMessageGone -> updateThrowable(throwable = null)
            }
        }
    }

    private suspend fun onDateChosen(date: String) {
        val currentState = getSuccessState() ?: return
        // Online content has no date picker, so date and time actions are ignored for it.
        val currentData = currentState.data.getPhysicalContent() ?: return
        // A new date clears the time, reloads that date's times and disables the button, so
        // confirm needs a time picked for this date.
        val newData = currentState.data.copy(
            content = currentData.copy(
                chosenAppointmentDate = date,
                isAppointmentTimeInputFieldEnabled = true,
                chosenAppointmentTime = null,
                availableAppointmentTimes = appointments.getAppointmentTimes(date),
            ),
            buttonState = currentState.data.buttonState.copy(isEnabled = false),
        )

        _state.emit(currentState.copy(data = newData))
    }

    private suspend fun onTimeChosen(time: String) {
        val currentState = getSuccessState() ?: return
        val currentData = currentState.data.getPhysicalContent() ?: return
        val newData = currentState.data.copy(
            content = currentData.copy(
                chosenAppointment = appointments.getAppointmentRaw(
                    date = requireNotNull(currentData.chosenAppointmentDate),
                    time = time,
                ),
                chosenAppointmentTime = time,
            ),
            buttonState = currentState.data.buttonState.copy(isEnabled = true),
        )

        _state.emit(currentState.copy(data = newData))
    }

    private suspend fun scheduleDateWithDealer() {
        val currentState = getSuccessState() ?: return
        // The button shows loading before the slot is resolved. The null path below turns loading
        // off again through handleErrorState.
        updateButtonLoadingState(isLoading = true)

        // Null when a physical dealer has no chosen slot, or an online dealer's slot list is
        // empty.
        val chosenAppointment = currentState.getChosenAppointment() ?: run {
            handleErrorState(IllegalStateException("Chosen appointment cannot be null"))
            return
        }

        when (
            val result =
                scheduleSellCarToProfessionalDealerDateUseCase(
                    instantOfferId = instantOfferId,
                    dealerId = chosenDealer.id,
                    appointment = chosenAppointment,
                )
        ) {
            is ScheduleSellCarToProfessionalDealerDateResult.Success -> {
                // Loading is cleared before navigating, so the button is idle if the user comes
                // back to this page.
                updateButtonLoadingState(isLoading = false)
                // Success navigates to the confirmation page with the chosen slot and the
                // appointment id returned by the use case.
                _events.send(
                    UiEvent.NavigateTo(
                        SellCarToProfessionalDealerMakeAppointmentNavEvent(
                            destinationRoute = SellCarToProfessionalDealerRoute.AppointmentConfirmationPage,
                            navData = SellCarToProfessionalDealerMakeAppointmentNavData(
                                chosenAppointment = chosenAppointment,
                                appointmentId = result.appointmentId,
                            ),
                        ),
                    ),
                )
            }

            is ScheduleSellCarToProfessionalDealerDateResult.Error -> {
                handleErrorState(result.throwable)
            }
        }
    }

    // Online dealers have no date picker, so the first available appointment is used.
    private fun SellerCarToProfessionalDealerMakeAppointmentState.Success.getChosenAppointment(): C2BAppointment? {
        // Physical content uses the slot stored by onTimeChosen. Online content takes the first
        // built slot.
        return when (val data = data.content) {
            is Physical -> data.chosenAppointment
            is Online -> appointments.firstOrNull()?.raw
        }
    }

    /**
     * Reads the latest state on each call, so changes emitted earlier in the same flow are kept
     * rather than overwritten.
     */
    private suspend fun updateButtonLoadingState(isLoading: Boolean) {
        val currentState = getSuccessState() ?: return

        val newButtonState = currentState.data.buttonState.copy(isLoading = isLoading)
        val newData = currentState.data.copy(buttonState = newButtonState)

        _state.emit(currentState.copy(data = newData))
    }

    /**
     * Order: stop loading, log, put the throwable into state for the UI, then track a generic
     * error view.
     */
    private suspend fun handleErrorState(throwable: Throwable) {
        updateButtonLoadingState(isLoading = false)
        errorLogger.e(throwable)
        updateThrowable(throwable)
        trackGenericErrorPageViewed()
    }

    private fun trackPageViewed(currentState: SellerCarToProfessionalDealerMakeAppointmentState) {
        // From its only caller the state is always Success, so this branch always tracks.
        if (currentState is SellerCarToProfessionalDealerMakeAppointmentState.Success) {
            sellCarToProfessionalDealerTracker.trackStep3Viewed(
                adId = adId,
                instantOfferId = instantOfferId,
                dealerId = chosenDealer.id,
            )
        }
    }

    private fun trackGenericErrorPageViewed() {
        sellCarToProfessionalDealerTracker.trackErrorViewed(
            errorType = C2BErrorType.GENERIC,
        )
    }

    private suspend fun updateThrowable(throwable: Throwable?) {
        val currentState = getSuccessState() ?: return
        val newData = currentState.data.copy(throwable = throwable)

        _state.emit(currentState.copy(data = newData))
    }

    /**
     * One-shot events for the UI, delivered through the channel rather than kept in state, so a
     * navigation is consumed once.
     */
    sealed class UiEvent {
        data class NavigateTo(val data: SellCarToProfessionalDealerMakeAppointmentNavEvent) : UiEvent()
    }
}
