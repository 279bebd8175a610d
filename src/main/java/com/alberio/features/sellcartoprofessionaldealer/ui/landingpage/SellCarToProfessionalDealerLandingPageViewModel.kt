/*
 * Runs the landing page of the sell-car-to-dealer flow. On creation it fetches the page data for
 * the ad, tracks the view, caches the full version list and replaces the initial Loading state
 * with an error or Success state. User actions come in through onAction. They change the state
 * only while it is Success, always by copying its nested data. Choosing a version fetches an
 * appraisal price. Continuing validates the plate and then submits through one of two use cases,
 * depending on whether the ad is already published and whether a version is required. A successful
 * submit sends a one-off navigation event, and a failure goes into the state's throwable, the
 * logger and tracking.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.errors.Logger
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerPendingAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerPendingAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerLandingPageDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAdInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BCarVersion
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.SellCarToProfessionalDealerLandingPageResult
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.tracking.C2BErrorType
import com.alberio.features.sellcartoprofessionaldealer.tracking.SellCarToProfessionalDealerTracker
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerRoute
import com.alberio.features.sellcartoprofessionaldealer.ui.validators.PlateValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The StateFlow is the single source of screen data. The private getters below read the current
 * value of _state rather than keeping their own copies, so they always reflect the latest emitted
 * state.
 */
class SellCarToProfessionalDealerLandingPageViewModel(
    private val inputData: SellCarToProfessionalDealerLandingPageInputData,
    private val getSellCarToProfessionalDealerLandingPageDataUseCase: GetSellCarToProfessionalDealerLandingPageDataUseCase,
    private val getSellCarToProfessionalDealerAppraisalDataUseCase: GetSellCarToProfessionalDealerAppraisalDataUseCase,
    private val submitSellCarToProfessionalDealerAppraisalUseCase: SubmitSellCarToProfessionalDealerAppraisalUseCase,
    private val submitSellCarToProfessionalDealerPendingAppraisalUseCase: SubmitSellCarToProfessionalDealerPendingAppraisalUseCase,
    private val sellCarToProfessionalDealerTracker: SellCarToProfessionalDealerTracker,
    private val errorLogger: Logger
) : ViewModel() {

    /**
     * Holds the full, unfiltered version list from the initial fetch, or an empty list on error.
     * Search filtering always starts from it, and choosing a version restores it. It is assigned
     * before any Success state is emitted, so the update methods, which return early unless the
     * state is Success, never read it uninitialised.
     */
    lateinit var availableVersions: List<C2BCarVersion>

    /**
     * Stays Loading until the initial fetch in buildInitialUiState completes.
     */
    private val _state =
        MutableStateFlow<SellCarToProfessionalDealerLandingPageState>(SellCarToProfessionalDealerLandingPageState.Loading)
    val state: StateFlow<SellCarToProfessionalDealerLandingPageState> = _state.asStateFlow()

    /**
     * One-off events kept out of the state, so that navigation is not replayed when the state is
     * collected again.
     */
    sealed class UiEvent {
        data class NavigateTo(val data: SellCarToProfessionalDealerLandingPageNavEvent) : UiEvent()
    }

    /**
     * A buffered channel exposed with receiveAsFlow delivers each event to one collector exactly
     * once. While no collector is active, send only suspends once the buffer is full.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    init {
        buildInitialUiState()
    }

    /**
     * Each action runs in its own viewModelScope coroutine. A slow action, such as a version
     * choice waiting for its appraisal, therefore does not hold back later ones. Each update
     * builds on whatever state it reads when it runs.
     */
    fun onAction(action: SellCarToProfessionalDealerLandingPageAction) {
        viewModelScope.launch {
            when (action) {
                is SellCarToProfessionalDealerLandingPageAction.OnVersionChosen ->
                    updateChosenVersion(action.version)

                is SellCarToProfessionalDealerLandingPageAction.OnPlateChange ->
                    updatePlate(action.value)

                // Continue does not submit directly. It validates the plate first, and only a
                // valid plate reaches one of the submit paths.
                SellCarToProfessionalDealerLandingPageAction.OnContinueClicked ->
                    validateForm()

                is SellCarToProfessionalDealerLandingPageAction.OnSearchVersionValueChanged ->
                    updateSearchVersion(action.value)

                // Clears the throwable once the UI has shown it, so the same error message is not
                // displayed again.
                SellCarToProfessionalDealerLandingPageAction.OnErrorMessageGone ->
                    updateThrowable(null)
            }
        }
    }

    /**
     * The order matters. Tracking and caching the versions happen before the state is emitted, so
     * any code reacting to Success can rely on availableVersions being set.
     */
    private fun buildInitialUiState() {
        viewModelScope.launch {
            val dataFetched = getSellCarToProfessionalDealerLandingPageDataUseCase(
                inputData.adId,
                inputData.alreadyPublished,
                inputData.isAccurate
            )
            trackPageViewed(dataFetched)
            saveAvailableVersions(dataFetched)
            val stateToEmit = mapToUiState(dataFetched)
            _state.emit(stateToEmit)
        }
    }

    /**
     * Falls back to a default C2BAdInfo when the state is not Success.
     */
    private fun getAdInfo() =
        getSuccessState()?.data?.adInfo ?: C2BAdInfo()

    /**
     * Used only to build navigation data after a successful submit. It requires a Success
     * appraisal price and throws IllegalStateException for Idle, Error or a non-Success state.
     */
    private fun getAppraisalPrice() =
        (getSuccessState()?.data?.appraisalPrice as? C2BAppraisalPrice.Success)?.price
            ?: throw IllegalStateException("Required value was null.")

    /**
     * Falls back to a default C2BContactInfo when the state is not Success.
     */
    private fun getContactInfo() =
        getSuccessState()?.data?.contactInfo ?: C2BContactInfo()

    /**
     * Returns null for Loading, GenericError and NoVersionsError. Callers use that null to turn
     * the update into a no-op.
     */
    private fun getSuccessState() =
        _state.value as? SellCarToProfessionalDealerLandingPageState.Success

    /**
     * The price's starting state depends on isVersionRequired. If it is false, versionInfo is null
     * and the price comes straight from inputData. If it is true, the full version list is offered
     * and the price stays Idle until a version is chosen.
     */
    private fun mapToUiState(
        dataFetched: SellCarToProfessionalDealerLandingPageResult
    ) = when (dataFetched) {
        SellCarToProfessionalDealerLandingPageResult.GenericError ->
            SellCarToProfessionalDealerLandingPageState.GenericError

        SellCarToProfessionalDealerLandingPageResult.NoVersionsError ->
            SellCarToProfessionalDealerLandingPageState.NoVersionsError

        is SellCarToProfessionalDealerLandingPageResult.Success ->
            SellCarToProfessionalDealerLandingPageState.Success(
                C2BCarSuccessData(
                    adInfo = dataFetched.info.adInfo,
                    contactInfo = dataFetched.info.contactInfo,
                    versionAndPlateInfo = C2BCarVersionAndPlateInfo(
                        isVersionRequired = dataFetched.info.isVersionRequired,
                        versionInfo = if (dataFetched.info.isVersionRequired) (
                            C2BCarVersionInfo(
                                availableVersions = dataFetched.info.availableVersions
                            )
                            ) else (null)
                    ),
                    attributes = dataFetched.info.attributes,
                    appraisalPrice =
                    if (!dataFetched.info.isVersionRequired) {
                        // No version choice is needed here, so inputData.appraisalPrice must
                        // already be present. requireNotNull throws IllegalArgumentException if it
                        // is null.
                        C2BAppraisalPrice.Success(
                            requireNotNull(inputData.appraisalPrice)
                        )
                    } else {
                        // Idle keeps the submit button disabled, because both enable rules require
                        // a Success price.
                        C2BAppraisalPrice.Idle
                    }
                )
            )
    }

    /**
     * Error results leave an empty list, so a later search over it would find nothing.
     */
    private fun saveAvailableVersions(
        state: SellCarToProfessionalDealerLandingPageResult
    ) {
        availableVersions =
            (state as? SellCarToProfessionalDealerLandingPageResult.Success)
                ?.info?.availableVersions ?: emptyList()
    }

    /**
     * Chooses one of four submit paths from two flags. For example, alreadyPublished = false with
     * isVersionRequired = true goes to submitPendingFormWithVersion. Both version paths call
     * requireNotNull on chosenVersion, which throws if no version was picked.
     */
    private suspend fun submitForm(
        isVersionRequired: Boolean,
        chosenVersion: C2BCarVersion?,
        plate: String
    ) {
        when {
            inputData.alreadyPublished && isVersionRequired -> {
                submitFormWithVersion(requireNotNull(chosenVersion), plate)
            }

            inputData.alreadyPublished && !isVersionRequired -> {
                submitFormWithoutVersion(plate)
            }

            !inputData.alreadyPublished && isVersionRequired -> {
                submitPendingFormWithVersion(requireNotNull(chosenVersion), plate)
            }

            else -> submitPendingFormWithoutVersion(plate)
        }
    }

    private suspend fun submitFormWithVersion(
        chosenVersion: C2BCarVersion,
        plate: String
    ) {
        // Sends the chosen version's id and name along with the plate for the ad.
        val result = submitSellCarToProfessionalDealerAppraisalUseCase.invoke(
            inputData.adId,
            chosenVersion.versionId,
            chosenVersion.name,
            plate
        )
        handleSubmitFormResult(result)
    }

    private suspend fun submitFormWithoutVersion(plate: String) {
        // No version applies, so both the version id and the name are sent as null.
        val result = submitSellCarToProfessionalDealerAppraisalUseCase.invoke(
            inputData.adId,
            versionId = null,
            versionName = null,
            plate
        )
        handleSubmitFormResult(result)
    }

    private suspend fun submitPendingFormWithVersion(
        chosenVersion: C2BCarVersion,
        plate: String
    ) {
        // Same arguments as submitFormWithVersion, but goes through the pending-appraisal use case
        // used for ads that are not yet published.
        val result = submitSellCarToProfessionalDealerPendingAppraisalUseCase.invoke(
            inputData.adId,
            chosenVersion.versionId,
            chosenVersion.name,
            plate
        )
        handleSubmitPendingFormResult(result)
    }

    private suspend fun submitPendingFormWithoutVersion(plate: String) {
        // Both version fields are null, as in submitFormWithoutVersion, but the pending-appraisal
        // use case is used.
        val result = submitSellCarToProfessionalDealerPendingAppraisalUseCase.invoke(
            inputData.adId,
            versionId = null,
            versionName = null,
            plate
        )
        handleSubmitPendingFormResult(result)
    }

    /**
     * Both branches first turn off the button spinner that validateForm turned on. On error the
     * throwable is logged, stored in the state for the UI to show, and tracked as a generic error.
     */
    private suspend fun handleSubmitFormResult(
        result: SubmitSellCarToProfessionalDealerAppraisalResult
    ) {
        when (result) {
            is SubmitSellCarToProfessionalDealerAppraisalResult.Error -> {
                updateButtonLoadingState(false)
                errorLogger.e(result.throwable)
                updateThrowable(result.throwable)
                trackPageViewedGenericError()
            }

            is SubmitSellCarToProfessionalDealerAppraisalResult.Success -> {
                updateButtonLoadingState(false)
                // Navigation data is read from the current Success state. getAppraisalPrice()
                // throws here unless the price is Success.
                val data = SellCarToProfessionalDealerLandingPageNavData(
                    adInfo = getAdInfo(),
                    appraisalPrice = getAppraisalPrice(),
                    instantOfferId = result.instantOfferId,
                    contactInfo = getContactInfo()
                )
                // Navigates to the dealer-choice page, passing the instant offer id returned by
                // the submit.
                _events.send(
                    UiEvent.NavigateTo(
                        SellCarToProfessionalDealerLandingPageNavEvent(
                            SellCarToProfessionalDealerRoute.ChooseDealerPage,
                            data
                        )
                    )
                )
            }
        }
    }

    /**
     * Mirrors handleSubmitFormResult for the pending result type, with the same error handling and
     * the same ChooseDealerPage destination.
     */
    private suspend fun handleSubmitPendingFormResult(
        result: SubmitSellCarToProfessionalDealerPendingAppraisalResult
    ) {
        when (result) {
            is SubmitSellCarToProfessionalDealerPendingAppraisalResult.Error -> {
                updateButtonLoadingState(false)
                errorLogger.e(result.throwable)
                updateThrowable(result.throwable)
                trackPageViewedGenericError()
            }

            is SubmitSellCarToProfessionalDealerPendingAppraisalResult.Success -> {
                updateButtonLoadingState(false)
                val data = SellCarToProfessionalDealerLandingPageNavData(
                    adInfo = getAdInfo(),
                    appraisalPrice = getAppraisalPrice(),
                    instantOfferId = result.instantOfferId,
                    contactInfo = getContactInfo()
                )
                _events.send(
                    UiEvent.NavigateTo(
                        SellCarToProfessionalDealerLandingPageNavEvent(
                            SellCarToProfessionalDealerRoute.ChooseDealerPage,
                            data
                        )
                    )
                )
            }
        }
    }

    /**
     * Maps each initial result to exactly one tracker call. A generic error and a missing-versions
     * error are reported with different error types, and Success records the step-one view with
     * the ad id and isAccurate.
     */
    private fun trackPageViewed(state: SellCarToProfessionalDealerLandingPageResult) =
        when (state) {
            SellCarToProfessionalDealerLandingPageResult.GenericError ->
                trackPageViewedGenericError()

            SellCarToProfessionalDealerLandingPageResult.NoVersionsError ->
                sellCarToProfessionalDealerTracker.trackErrorViewed(
                    C2BErrorType.NO_VERSIONS
                )

            is SellCarToProfessionalDealerLandingPageResult.Success -> {
                sellCarToProfessionalDealerTracker.trackStep1Viewed(
                    inputData.adId,
                    inputData.isAccurate
                )
            }
        }

    /**
     * Shared by the initial fetch and by both submit error paths, so every generic failure is
     * reported the same way.
     */
    private fun trackPageViewedGenericError() {
        sellCarToProfessionalDealerTracker.trackErrorViewed(C2BErrorType.GENERIC)
    }

    /**
     * Does nothing when the state is not Success. Only the isLoading flag changes, and the other
     * button fields are kept.
     */
    private suspend fun updateButtonLoadingState(isSubmitButtonLoading: Boolean) {
        getSuccessState()?.let {
            val updateState = it.copy(
                it.data.copy(
                    buttonState = it.data.buttonState.copy(
                        isLoading = isSubmitButtonLoading
                    )
                )
            )
            _state.emit(updateState)
        }
    }

    /**
     * Waits for the appraisal lookup before copying the state. The search text is reset to "" and
     * the full version list is restored, so the picker shows every version again. If versionInfo
     * is null, the ?.copy leaves it null.
     */
    private suspend fun updateChosenVersion(chosenVersion: C2BCarVersion) {
        getSuccessState() ?: return
        val appraisalPrice =
            getAppraisalPrice(chosenVersion.versionId, chosenVersion.name)
        val state = getSuccessState() ?: return
        val updateState = state.copy(
            state.data.copy(
                versionAndPlateInfo = state.data.versionAndPlateInfo.copy(
                    versionInfo = state
                        .data
                        .versionAndPlateInfo
                        .versionInfo
                        ?.copy(
                            searchTerm = "",
                            chosenVersion = chosenVersion,
                            availableVersions = availableVersions
                        )
                ),
                appraisalPrice = appraisalPrice,
                buttonState = state.data.buttonState.copy(
                    isEnabled = !state.data.versionAndPlateInfo.plateInfo.plate.isNullOrEmpty() &&
                        appraisalPrice is C2BAppraisalPrice.Success
                )
            )
        )
        _state.emit(updateState)
    }

    /**
     * Any edit clears the earlier plate error. The enable check uses the new plate but the price
     * and version already in the state.
     */
    private suspend fun updatePlate(plate: String) {
        val state = getSuccessState() ?: return

        val updateState = state.copy(
            state.data.copy(
                versionAndPlateInfo = state.data.versionAndPlateInfo.copy(
                    plateInfo = state.data.versionAndPlateInfo.plateInfo.copy(
                        plate = plate,
                        errorPlate = null
                    )
                ),
                buttonState = state.data.buttonState.copy(
                    isEnabled = if (state.data.versionAndPlateInfo.isVersionRequired) {
                        state.data.versionAndPlateInfo.versionInfo?.chosenVersion != null &&
                            plate.isNotEmpty() &&
                            state.data.appraisalPrice is C2BAppraisalPrice.Success
                    } else {
                        plate.isNotEmpty() &&
                            state.data.appraisalPrice is C2BAppraisalPrice.Success
                    }
                )
            )
        )

        _state.emit(updateState)
    }

    /**
     * Matching ignores case, and each space-separated word must appear somewhere in the name. For
     * example, "golf tdi" keeps "Golf 2.0 TDI" but drops "Golf 1.5 TSI". An empty search splits to
     * [""], and since every name contains "", all versions are kept.
     */
    private suspend fun updateSearchVersion(search: String) {
        val state = getSuccessState() ?: return
        val searchSplit = search.lowercase().split(" ")
        // Keeps the versions whose name contains every word of the search
        val filteredVersions = availableVersions.filter { version ->
            val versionName = version.name.lowercase()
            searchSplit.all { versionName.contains(it) }
        }
        val updateState = state.copy(
            state.data.copy(
                versionAndPlateInfo = state
                    .data
                    .versionAndPlateInfo
                    .copy(
                        versionInfo = state
                            .data
                            .versionAndPlateInfo
                            .versionInfo
                            ?.copy(
                                searchTerm = search,
                                availableVersions = filteredVersions
                            )
                    )
            )
        )
        _state.emit(updateState)
    }

    /**
     * A null argument clears the error. It is a no-op when the state is not Success.
     */
    private suspend fun updateThrowable(e: Throwable?) {
        val state = getSuccessState() ?: return
        val updateState = state.copy(
            state.data.copy(
                throwable = e
            )
        )
        _state.emit(updateState)
    }

    /**
     * The spinner is turned on before validation. It is turned off again either by
     * announcePlateError or by the submit result handlers.
     */
    private suspend fun validateForm() {
        val state = getSuccessState() ?: return
        updateButtonLoadingState(true)
        val isVersionRequired =
            state.data.versionAndPlateInfo.isVersionRequired
        val chosenVersion = state.data.versionAndPlateInfo.versionInfo?.chosenVersion
        val plate = state.data.versionAndPlateInfo.plateInfo.plate ?: return

        // An invalid plate never reaches the network. It only shows an inline error.
        if (PlateValidator.isAValidPlate(plate)) {
            submitForm(isVersionRequired, chosenVersion, plate)
        } else {
            announcePlateError()
        }
    }

    /**
     * Sets the plate error text and stops the spinner in one emission. updatePlate clears the
     * error again on the next edit.
     */
    private suspend fun announcePlateError() {
        getSuccessState()?.let {
            val updateState = it.copy(
                it.data.copy(
                    versionAndPlateInfo = it.data.versionAndPlateInfo.copy(
                        plateInfo = it.data.versionAndPlateInfo.plateInfo.copy(
                            errorPlate = R.string.car_version_landing_plate_error
                        )
                    ),
                    buttonState = it.data.buttonState.copy(
                        isLoading = false
                    )
                )
            )
            _state.emit(updateState)
        }
    }

    /**
     * Unlike the getter without parameters, this overload never throws. A failed lookup is logged
     * and becomes C2BAppraisalPrice.Error, which keeps the submit button disabled.
     */
    private suspend fun getAppraisalPrice(versionId: String, versionName: String): C2BAppraisalPrice {
        return when (
            val result = getSellCarToProfessionalDealerAppraisalDataUseCase.invoke(
                inputData.adId,
                versionId,
                versionName
            )
        ) {
            is GetSellCarToProfessionalDealerAppraisalDataResult.Success ->
                C2BAppraisalPrice.Success(result.data.price)

            is GetSellCarToProfessionalDealerAppraisalDataResult.Error -> {
                errorLogger.e(result.throwable)
                C2BAppraisalPrice.Error
            }
        }
    }
}
