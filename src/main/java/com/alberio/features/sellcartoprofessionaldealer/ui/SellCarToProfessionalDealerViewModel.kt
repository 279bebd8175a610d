/*
 * Holds the state of a multi-step flow for selling a car to a professional dealer and exposes it
 * as a StateFlow. The state starts as Loading and is replaced once by Success or Error. At
 * creation it either builds the form data locally from the input data or, for a deep-link origin,
 * asks the use case to build it and picks the start route from which ids arrived. Later page
 * results come in through onAction, and each one copies the current Success form data with new
 * fields. While the state is Loading or Error those updates are silently dropped.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.domain.sellcartoprofessionaldealer.common.BuildSellCarToProfessionalDealerFormDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.domain.sellcartoprofessionaldealer.common.results.BuildSellCarToProfessionalDealerFormDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin
import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerNavData
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageNavData
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentNavData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SellCarToProfessionalDealerViewModel(
    private val inputData: SellCarToProfessionalDealerInputData,
    private val buildSellCarToProfessionalDealerFormDataUseCase: BuildSellCarToProfessionalDealerFormDataUseCase
) : ViewModel() {
    /**
     * Only this mutable flow is ever written; callers see it through the read-only state below.
     */
    private val _state = MutableStateFlow<SellCarToProfessionalDealerState>(SellCarToProfessionalDealerState.Loading)
    val state: StateFlow<SellCarToProfessionalDealerState> = _state.asStateFlow()

    init {
        buildInitialState()
    }

    private fun buildInitialState() {
        // Runs in viewModelScope so the suspending use case call is cancelled together with the
        // ViewModel.
        viewModelScope.launch {
            when (inputData.origin) {
                SellCarToProfessionalDealerOrigin.DEEPLINK -> buildDeeplinkInitialState()
                else -> {
                    // Non-deep-link origins never call the use case and always start on the car
                    // version landing page, using isAccurate and appraisalPrice taken directly
                    // from the input data.
                    _state.emit(
                        SellCarToProfessionalDealerState.Success(
                            buildCarVersionLandingPageDestination(inputData.isAccurate, inputData.appraisalPrice),
                            buildLandingPageFormData()
                        )
                    )
                }
            }
        }
    }

    /**
     * alreadyPublished is true only when the origin is MY_ADS; every other form field keeps the data class
     * default.
     */
    private fun buildLandingPageFormData(): SellCarToProfessionalDealerFormData {
        return SellCarToProfessionalDealerFormData(
            adInfo = C2BAdInfo(
                adId = inputData.adId,
                alreadyPublished = inputData.origin == SellCarToProfessionalDealerOrigin.MY_ADS
            )
        )
    }

    private suspend fun buildDeeplinkInitialState() {
        when (
            val result =
                buildSellCarToProfessionalDealerFormDataUseCase(
                    inputData.adId,
                    inputData.instantOfferId,
                    inputData.dealerId
                )
        ) {
            is BuildSellCarToProfessionalDealerFormDataResult.Success -> {
                // Only this deep-link path marks the form as a deep link. The route mixes sources:
                // the page choice comes from the input ids, while isAccurate and appraisalPrice
                // come from the use case result.
                _state.emit(
                    SellCarToProfessionalDealerState.Success(
                        buildStartDestination(result.formData.isAccurate, result.formData.appraisalPrice),
                        result.formData.copy(isDeepLink = true)
                    )
                )
            }

            BuildSellCarToProfessionalDealerFormDataResult.Error -> {
                _state.emit(SellCarToProfessionalDealerState.Error)
            }
        }
    }

    /**
     * The order of the checks matters because both need instantOfferId. With instantOfferId and
     * dealerId both set, the route is MakeAppointmentPage. With only instantOfferId set, it is
     * ChooseDealerPage. With instantOfferId null, it is the landing page whatever dealerId holds.
     */
    private fun buildStartDestination(isAccurate: Boolean, appraisalPrice: String?): SellCarToProfessionalDealerRoute {
        return if (isMakeAppointmentPage()) {
            SellCarToProfessionalDealerRoute.MakeAppointmentPage
        } else if (isChooseDealerPage()) {
            SellCarToProfessionalDealerRoute.ChooseDealerPage
        } else {
            buildCarVersionLandingPageDestination(isAccurate, appraisalPrice)
        }
    }

    private fun buildCarVersionLandingPageDestination(
        isAccurate: Boolean,
        appraisalPrice: String?
    ) = SellCarToProfessionalDealerRoute.CarVersionLandingPage(isAccurate, appraisalPrice)

    private fun isChooseDealerPage(): Boolean =
        inputData.instantOfferId != null && inputData.dealerId == null

    private fun isMakeAppointmentPage(): Boolean =
        inputData.instantOfferId != null && inputData.dealerId != null

    /**
     * Returns null for Loading and Error, which turns every update below into a no-op.
     */
    private fun getSuccessState(): SellCarToProfessionalDealerState.Success? =
        _state.value as? SellCarToProfessionalDealerState.Success

    /**
     * The phone number is merged into the existing contact info only. If contactInfo is null it
     * stays null and data.phoneNumber is discarded.
     */
    suspend fun onUpdateFormWithChosenDealerInfo(data: SellCarToProfessionalDealerChooseDealerNavData) {
        getSuccessState()?.let { successState ->
            updateFormData(
                successState,
                successState.formData.copy(
                    chosenDealer = data.chosenDealer,
                    contactInfo = successState.formData.contactInfo?.copy(phoneNumber = data.phoneNumber)
                )
            )
        }
    }

    /**
     * Keeps every other field, including the chosen dealer, and overwrites only the appointment
     * fields.
     */
    suspend fun onUpdateFormWithChosenAppointment(data: SellCarToProfessionalDealerMakeAppointmentNavData) {
        getSuccessState()?.let { successState ->
            updateFormData(
                successState,
                successState.formData.copy(
                    chosenAppointment = data.chosenAppointment,
                    appointmentId = data.appointmentId
                )
            )
        }
    }

    /**
     * Unlike the dealer update, this replaces adInfo and contactInfo as whole objects, so a phone
     * number set earlier through the dealer update is lost if data.contactInfo lacks it.
     */
    suspend fun onUpdateFormWithLandingPageInfo(data: SellCarToProfessionalDealerLandingPageNavData) {
        getSuccessState()?.let { successState ->
            updateFormData(
                successState,
                successState.formData.copy(
                    adInfo = data.adInfo,
                    contactInfo = data.contactInfo,
                    instantOfferId = data.instantOfferId,
                    appraisalPrice = data.appraisalPrice
                )
            )
        }
    }

    private suspend fun updateFormData(
        success: SellCarToProfessionalDealerState.Success,
        newFormData: SellCarToProfessionalDealerFormData
    ) {
        // The copy keeps the current route, so form updates never change the displayed start
        // destination.
        _state.emit(success.copy(formData = newFormData))
    }

    fun onAction(action: SellCarToProfessionalDealerAction) {
        // Each action runs in its own coroutine, because the update functions suspend on emit.
        viewModelScope.launch {
            when (action) {
                is SellCarToProfessionalDealerAction.OnUpdateFormWithChosenDealerInfo -> {
                    onUpdateFormWithChosenDealerInfo(action.data)
                }

                is SellCarToProfessionalDealerAction.OnUpdateFormWithChosenAppointment -> {
                    onUpdateFormWithChosenAppointment(action.data)
                }

                is SellCarToProfessionalDealerAction.OnUpdateFormWithLandingPageInfo -> {
                    onUpdateFormWithLandingPageInfo(action.data)
                }
            }
        }
    }
}
