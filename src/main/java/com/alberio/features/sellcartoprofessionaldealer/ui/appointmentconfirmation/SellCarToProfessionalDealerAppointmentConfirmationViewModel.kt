/*
 * Drives the confirmation screen shown after a car-sale appointment with a dealer is booked. It
 * turns the form data into a Loading-then-Success state flow and a buffered channel of one-shot
 * navigation events, which the screen collects. On creation it starts building the UI state in
 * viewModelScope and sends two tracking calls. The reminder tracking reads the dealer address back
 * from whatever state is current at that moment.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.dates.DatesBuilder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.BuildAppointmentConfirmationAttributesUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.experiments.featureFlags.DisableC2BAppointmentReminderFixFeatureFlag
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.sellcartoprofessionaldealer.tracking.SellCarToProfessionalDealerTracker
import com.alberio.navigation.AdsNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.Date

class SellCarToProfessionalDealerAppointmentConfirmationViewModel(
    formData: SellCarToProfessionalDealerFormData,
    private val buildAppointmentConfirmationAttributesUseCase: BuildAppointmentConfirmationAttributesUseCase,
    private val sellCarToProfessionalDealerTracker: SellCarToProfessionalDealerTracker,
    private val stringResourcesRepository: StringResourcesRepository,
    private val datesBuilder: DatesBuilder,
    private val disableC2BAppointmentReminderFixFeatureFlag: DisableC2BAppointmentReminderFixFeatureFlag,
    private val adsNavigator: AdsNavigator,
    private val sellCarToProfessionalDealerNavigator: SellCarToProfessionalDealerNavigator,
) : ViewModel() {
    /**
     * Starts as Loading and is replaced only once, by the Success value emitted in buildUiState.
     */
    private val _state =
        MutableStateFlow<SellCarToProfessionalDealerAppointmentConfirmationState>(SellCarToProfessionalDealerAppointmentConfirmationState.Loading)
    val state = _state.asStateFlow()

    /**
     * Buffered, so navigation events sent while no collector is active are kept until the screen
     * collects them; receiveAsFlow gives each event to a single collector.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * These requireNotNull calls run during construction, so missing form fields throw
     * IllegalArgumentException before init runs.
     */
    private val chosenDealer = requireNotNull(formData.chosenDealer)
    private val adInfo: C2BAdInfo = requireNotNull(formData.adInfo)
    private val adId = requireNotNull(adInfo.adId)
    private val appraisalPrice = requireNotNull(formData.appraisalPrice)
    private val instantOfferId = requireNotNull(formData.instantOfferId)
    /**
     * May be null here; only the physical-dealer branch of getAppointmentDate requires its start
     * time.
     */
    private val chosenAppointment = formData.chosenAppointment
    private val isAPhysicalDealer = chosenDealer is C2BDealerData.Physical
    private val isDeepLink = formData.isDeepLink
    private val appointmentId = requireNotNull(formData.appointmentId)

    /**
     * buildUiState only launches a coroutine, so the tracking calls after it may run while the
     * state is still Loading.
     */
    init {
        buildUiState()
        trackPageViewed()
        trackCreateReminder()
    }

    /**
     * Each action launches its own coroutine, because sending to the events channel suspends when
     * the buffer is full.
     */
    fun onAction(action: SellCarToProfessionalDealerAppointmentConfirmationAction) {
        viewModelScope.launch {
            when (action) {
                SellCarToProfessionalDealerAppointmentConfirmationAction.OnNavigateToMyAdsClicked -> navigateToMyAds()
                SellCarToProfessionalDealerAppointmentConfirmationAction.OnFAQsClicked -> navigateToFAQs()
            }
        }
    }

    /**
     * Combines the attributes from the use case with the car summary and picks the button texts
     * from isDeepLink. For example, a deep-link entry gets R.string.close and its content
     * description.
     */
    private fun buildUiState() {
        viewModelScope.launch {
            val attributes = buildAppointmentConfirmationAttributesUseCase(
                chosenDealer = chosenDealer,
                chosenAppointment = chosenAppointment
            )
            val carInfo = C2BAppointmentConfirmationCarInfo(
                imageUrl = adInfo.imageUrl,
                title = adInfo.title,
                appraisalPrice = appraisalPrice
            )
            _state.emit(
                SellCarToProfessionalDealerAppointmentConfirmationState.Success(
                    info = C2BAppointmentConfirmationInfo(
                        isAPhysicalDealer = isAPhysicalDealer,
                        attributes = attributes,
                        carInfo = carInfo,
                        // Deep link entries close the screen instead of going back to my ads
                        if (isDeepLink) R.string.close else R.string.go_back_to_my_ads_button,
                        if (isDeepLink) R.string.close_content_description else R.string.go_back_to_my_ads_button_content_description,
                    )
                )
            )
        }
    }

    /**
     * A physical dealer uses the chosen slot's start time and throws if it is absent; any other
     * dealer type gets the current time from datesBuilder.
     */
    private fun getAppointmentDate() =
        if (isAPhysicalDealer) {
            requireNotNull(chosenAppointment?.from)
        } else {
            Date(datesBuilder.getCurrentTimestamp())
        }

    /**
     * Finds the attribute whose label equals the localized address label. It returns an empty
     * string when the state is not Success or no label matches.
     */
    private fun getDealerAddress() =
        successState?.info?.attributes
            ?.find { it.label == stringResourcesRepository.get(R.string.address_label) }
            ?.value.orEmpty()

    /**
     * Null whenever the current state is still Loading.
     */
    private val successState: SellCarToProfessionalDealerAppointmentConfirmationState.Success?
        get() = _state.value as? SellCarToProfessionalDealerAppointmentConfirmationState.Success

    /**
     * The lambda defers navigation until the screen supplies its NavigationAwareComponent when it
     * handles the event.
     */
    private suspend fun navigateToMyAds() {
        _events.send(UiEvent.NavigateTo { navigationAwareComponent ->
            adsNavigator.navigateToMyAds(navigationAwareComponent, true)
        })
    }

    private suspend fun navigateToFAQs() {
        _events.send(UiEvent.NavigateTo { navigationAwareComponent ->
            sellCarToProfessionalDealerNavigator.navigateToFAQs(navigationAwareComponent)
        })
    }

    /**
     * Reports the page view with the ad, instant offer, dealer and appointment identifiers
     * captured at construction.
     */
    private fun trackPageViewed() {
        sellCarToProfessionalDealerTracker.trackStep4Viewed(
            adId = adId,
            instantOfferId = instantOfferId,
            dealerId = chosenDealer.id,
            appointmentId = appointmentId
        )
    }

    /**
     * Sends the dealer's id, name, type label and address along with a formatted appointment date.
     */
    private fun trackCreateReminder() {
        sellCarToProfessionalDealerTracker.trackCreateReminder(
            dealerId = chosenDealer.id,
            dealerName = chosenDealer.name,
            dealerType = chosenDealer.dealerTypeLabel,
            dealerAddress = getDealerAddress(),
            appointmentDate = if (disableC2BAppointmentReminderFixFeatureFlag.isEnabled) {
                // With the flag enabled the date goes out in ISO 8601; otherwise
                // formatCreateReminderAppointmentDate formats it.
                datesBuilder.formatISO8601Date(getAppointmentDate())
            } else {
                datesBuilder.formatCreateReminderAppointmentDate(getAppointmentDate())
            }
        )
    }

    /**
     * Each NavigateTo carries a navigation action to run against the screen's
     * NavigationAwareComponent.
     */
    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    }
}
